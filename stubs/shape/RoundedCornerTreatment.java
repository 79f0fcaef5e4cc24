// Stand-in for Material's RoundedCornerTreatment: a quarter circle of the corner size.
package shape;

import android.graphics.Path;
import android.graphics.RectF;

import corner.CornerTreatment;

public class RoundedCornerTreatment extends CornerTreatment {
    @Override
    public void addCorner(Path p, RectF r, int i, float size) {
        if (size <= 0) {
            super.addCorner(p, r, i, size);
            return;
        }
        float x = x(r, i), y = y(r, i), x2 = x + 2 * dx(i) * size, y2 = y + 2 * dy(i) * size;
        p.arcTo(new RectF(Math.min(x, x2), Math.min(y, y2), Math.max(x, x2), Math.max(y, y2)), 180 + 90 * i, 90, false);
    }
}
