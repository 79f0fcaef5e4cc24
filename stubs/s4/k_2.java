// Stand-in for Material's ShapeAppearanceModel: a treatment and a size for each corner, clockwise
// from the top left (a-d treatments, e-h sizes).
package s4;

import android.graphics.Path;
import android.graphics.RectF;

import corner.CornerTreatment;

import shape.RoundedCornerTreatment;

public class k_2 {
    public CornerTreatment a, b, c, d;
    public c_2 e, f, g, h;

    public k_2() {
        this(new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment(), new RoundedCornerTreatment(),
            new a_2(0), new a_2(0), new a_2(0), new a_2(0));
    }

    public k_2(CornerTreatment a, CornerTreatment b, CornerTreatment c, CornerTreatment d, c_2 e, c_2 f, c_2 g, c_2 h) {
        this.a = a; this.b = b; this.c = c; this.d = d;
        this.e = e; this.f = f; this.g = g; this.h = h;
    }

    // The outline within r; a corner never takes more than half of the shorter side
    public Path path(RectF r) {
        Path p = new Path();
        CornerTreatment[] t = {a, b, c, d};
        c_2[] s = {e, f, g, h};
        float max = Math.min(r.width(), r.height()) / 2;
        for (int i = 0; i < 4; i++) {
            t[i].a(p, r, i, Math.min(s[i].a(r), max));
        }
        p.close();
        return p;
    }

    // Four rounded corners of one size
    public boolean isRoundRect(RectF r) {
        float s = e.a(r);
        return a instanceof RoundedCornerTreatment && b instanceof RoundedCornerTreatment && c instanceof RoundedCornerTreatment
            && d instanceof RoundedCornerTreatment && f.a(r) == s && g.a(r) == s && h.a(r) == s;
    }
}
