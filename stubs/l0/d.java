// Stand-in for AndroidX CollectionItemInfoCompat: wraps the platform item info (a).
package l0;

import android.view.accessibility.AccessibilityNodeInfo;

public class d {
    public final Object a;

    public d(Object info) {
        a = info;
    }

    public static d a(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        return new d(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
    }
}
