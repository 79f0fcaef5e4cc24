// Stand-in for Material's AbsoluteCornerSize: a corner size in pixels, whatever the bounds.
package shape;

import android.graphics.RectF;

public class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    public float getCornerSize(RectF bounds) {
        return size;
    }
}
