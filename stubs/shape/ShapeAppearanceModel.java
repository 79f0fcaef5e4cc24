// Stand-in for Material's ShapeAppearanceModel: a treatment and a size for each corner, clockwise
// from the top left; also reads one from the cornerFamily and cornerSize attributes.
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.privobex.Find.Markers.R;

import corner.CornerTreatment;

public class ShapeAppearanceModel {
    public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;

    public ShapeAppearanceModel() {
        this(new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment(),
            new AbsoluteCornerSize(0), new AbsoluteCornerSize(0), new AbsoluteCornerSize(0), new AbsoluteCornerSize(0));
    }

    public ShapeAppearanceModel(CornerTreatment topLeftCorner, CornerTreatment topRightCorner, CornerTreatment bottomRightCorner,
            CornerTreatment bottomLeftCorner, CornerSize topLeftCornerSize, CornerSize topRightCornerSize,
            CornerSize bottomRightCornerSize, CornerSize bottomLeftCornerSize) {
        this.topLeftCorner = topLeftCorner; this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner; this.bottomLeftCorner = bottomLeftCorner;
        this.topLeftCornerSize = topLeftCornerSize; this.topRightCornerSize = topRightCornerSize;
        this.bottomRightCornerSize = bottomRightCornerSize; this.bottomLeftCornerSize = bottomLeftCornerSize;
    }

    // The outline within r; a corner never takes more than half of the shorter side
    public Path path(RectF r) {
        Path p = new Path();
        CornerTreatment[] t = {topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner};
        CornerSize[] s = {topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize};
        float max = Math.min(r.width(), r.height()) / 2;
        for (int i = 0; i < 4; i++) {
            t[i].addCorner(p, r, i, Math.min(s[i].getCornerSize(r), max));
        }
        p.close();
        return p;
    }

    // Four rounded corners of one size
    public boolean isRoundRect(RectF r) {
        float s = topLeftCornerSize.getCornerSize(r);
        return topLeftCorner instanceof RoundedCornerTreatment && topRightCorner instanceof RoundedCornerTreatment
            && bottomRightCorner instanceof RoundedCornerTreatment && bottomLeftCorner instanceof RoundedCornerTreatment
            && topRightCornerSize.getCornerSize(r) == s && bottomRightCornerSize.getCornerSize(r) == s && bottomLeftCornerSize.getCornerSize(r) == s;
    }

    /**
     * Only cornerFamily and cornerSize, as a dimension, are read, while Material's model also
     * reads per-corner families and sizes, fractional sizes and shapeAppearance overlays.
     */
    public static ShapeAppearanceModel from(Context context, AttributeSet attrs, int attr, int defStyleRes) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ShapeAppearance, attr, defStyleRes);
        CornerTreatment c = t.getInt(R.styleable.ShapeAppearance_cornerFamily, 0) == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
        CornerSize s = new AbsoluteCornerSize(t.getDimension(R.styleable.ShapeAppearance_cornerSize, 0));
        t.recycle();
        return new ShapeAppearanceModel(c, c, c, c, s, s, s, s);
    }
}
