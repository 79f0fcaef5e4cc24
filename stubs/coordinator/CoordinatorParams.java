// Stands in for AndroidX CoordinatorLayout.LayoutParams: a child's layout params with its behavior.
package coordinator;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }

    public CoordinatorParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
