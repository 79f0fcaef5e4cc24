// Stands in for AndroidX ViewCompat's fitsSystemWindows accessor.
package viewcompat;

import android.view.View;

public class ViewFlags {
    public static boolean getFitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
