// Stand-in for AndroidX AccessibilityNodeInfoCompat: wraps the platform node info; its
// CollectionItemInfoCompat wraps the platform item info.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return info;
    }

    public static class CollectionItemInfoCompat {
        public final AccessibilityNodeInfo.CollectionItemInfo info;

        CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
            this.info = info;
        }

        public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
            return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
        }
    }
}
