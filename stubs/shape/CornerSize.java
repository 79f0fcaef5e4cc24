// Stand-in for Material's CornerSize: the size of one corner, resolved against the shape's bounds.
package shape;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
