// Stand-in for AndroidX ViewCompat.isLaidOut.
package k0;

import android.view.View;

public class c0_2 {
    public static boolean c(View view) {
        return view.isLaidOut();
    }
}
