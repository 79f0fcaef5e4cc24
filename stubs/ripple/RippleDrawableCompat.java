// Stand-in for Material's RippleDrawableCompat (before API 21): the shape in the ripple colour, shown while pressed.
package ripple;

import android.graphics.Canvas;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;

public class RippleDrawableCompat extends MaterialShapeDrawable {
    public RippleDrawableCompat(ShapeAppearanceModel model) {
        super(model);
    }

    @Override
    public void draw(Canvas canvas) {
        for (int s : getState()) {
            if (s == android.R.attr.state_pressed) {
                super.draw(canvas);
            }
        }
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
