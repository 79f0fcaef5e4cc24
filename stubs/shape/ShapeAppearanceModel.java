// Stand-in for Material's ShapeAppearanceModel as the card code names it; also reads one from
// the cornerFamily and cornerSize attributes.
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.privobex.Find.Markers.R;

import corner.CornerTreatment;

import s4.a_2;
import s4.c_2;
import s4.k_2;

public class ShapeAppearanceModel extends k_2 {
    public ShapeAppearanceModel(CornerTreatment a, CornerTreatment b, CornerTreatment c, CornerTreatment d, c_2 e, c_2 f, c_2 g, c_2 h) {
        super(a, b, c, d, e, f, g, h);
    }

    public static ShapeAppearanceModel from(Context context, AttributeSet attrs, int attr, int defStyleRes) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ShapeAppearance, attr, defStyleRes);
        CornerTreatment c = t.getInt(R.styleable.ShapeAppearance_cornerFamily, 0) == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
        c_2 s = new a_2(t.getDimension(R.styleable.ShapeAppearance_cornerSize, 0));
        t.recycle();
        return new ShapeAppearanceModel(c, c, c, c, s, s, s, s);
    }
}
