// Stand-in for Material's MaterialShapeDrawable as the card code names it (s4.g_2).
package shape;

import android.content.Context;
import android.util.AttributeSet;

import s4.g_2;
import s4.k_2;

public class MaterialShapeDrawable extends g_2 {
    public MaterialShapeDrawable() {
    }

    public MaterialShapeDrawable(k_2 model) {
        super(model);
    }

    public MaterialShapeDrawable(Context context, AttributeSet attrs, int attr, int defStyleRes) {
        super(ShapeAppearanceModel.from(context, attrs, attr, defStyleRes));
    }
}
