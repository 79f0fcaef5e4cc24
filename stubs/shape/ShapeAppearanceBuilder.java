// Stand-in for Material's ShapeAppearanceModel.Builder: copies a model, changes its corners, builds a new one.
package shape;

import corner.CornerTreatment;

import s4.a_2;
import s4.c_2;
import s4.k_2;

public class ShapeAppearanceBuilder {
    public CornerTreatment a, b, c, d;
    public c_2 e, f, g, h;

    public ShapeAppearanceBuilder(k_2 m) {
        a = m.a; b = m.b; c = m.c; d = m.d;
        e = m.e; f = m.f; g = m.g; h = m.h;
    }

    public ShapeAppearanceBuilder setCornerSizes(float size) {
        e = f = g = h = new a_2(size);
        return this;
    }

    public ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(a, b, c, d, e, f, g, h);
    }
}
