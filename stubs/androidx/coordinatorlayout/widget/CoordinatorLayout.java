// Stands in for AndroidX CoordinatorLayout: keeps the last window insets and whether a top inset is drawn behind.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import compat.content.ContentDelegate;
import coordinator.CoordinatorParams;
import viewcompat.InsetsValue;

public class CoordinatorLayout extends ViewGroup {
    public InsetsValue lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
        ContentDelegate listener = new ContentDelegate(this, 16);
        setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new InsetsValue(insets)).insets);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child fills the whole layout, ignoring padding, gravity and behaviors, which
            // the library uses to place children.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new CoordinatorParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new CoordinatorParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof CoordinatorParams;
    }
}
