// Stand-in for Material's RippleDrawableCompat (before API 21): the shape in the ripple colour, shown while pressed.
package q4;

import android.graphics.Canvas;

import s4.g_2;
import s4.k_2;

public class b_2 extends g_2 {
    public b_2(k_2 model) {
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
