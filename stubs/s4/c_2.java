// Stand-in for Material's CornerSize: the size of one corner, resolved against the shape's bounds.
package s4;

import android.graphics.RectF;

public interface c_2 {
    float a(RectF bounds);
}
