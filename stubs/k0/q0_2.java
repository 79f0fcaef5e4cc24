// Stand-in for AndroidX ViewCompat's static state: the tags it keeps per view.
package k0;

import android.view.View;

import java.util.WeakHashMap;

public class q0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
