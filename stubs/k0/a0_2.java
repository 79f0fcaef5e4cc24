// Stand-in for AndroidX ViewCompat's relative padding calls.
package k0;

import android.view.View;

public class a0_2 {
    public static int f(View view) {
        return view.getPaddingStart();
    }

    public static int e(View view) {
        return view.getPaddingEnd();
    }

    public static void k(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
