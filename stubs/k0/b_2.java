// Stand-in for AndroidX AccessibilityDelegateCompat: a is the platform's default delegate, b the
// delegate to install on a view, which hands events to c and node info to d.
package k0;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import l0.e_2;

public class b_2 {
    public static final View.AccessibilityDelegate a = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate b = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            c(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, new e_2(info));
        }
    };

    public void c(View view, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(view, event);
    }

    public void d(View view, e_2 info) {
        a.onInitializeAccessibilityNodeInfo(view, info.a);
    }
}
