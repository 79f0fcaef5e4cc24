// Stand-in for Material's AbsoluteCornerSize: a corner size in pixels, whatever the bounds.
package s4;

import android.graphics.RectF;

public class a_2 implements c_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    public float a(RectF bounds) {
        return size;
    }
}
