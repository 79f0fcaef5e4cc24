// Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps the platform node info (a).
package l0;

import android.view.accessibility.AccessibilityNodeInfo;

public class e_2 {
    public final AccessibilityNodeInfo a;

    public e_2(AccessibilityNodeInfo info) {
        a = info;
    }
}
