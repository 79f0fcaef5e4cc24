// Stand-in for Material's CornerTreatment: a sharp corner, drawn as the corner point itself.
package corner;

import android.graphics.Path;
import android.graphics.RectF;

public class CornerTreatment {
    // Adds corner i (0 top left, then clockwise) of r to p, cut back by size along both edges
    public void addCorner(Path p, RectF r, int i, float size) {
        to(p, x(r, i), y(r, i));
    }

    public static float x(RectF r, int i) {
        return i == 0 || i == 3 ? r.left : r.right;
    }

    public static float y(RectF r, int i) {
        return i < 2 ? r.top : r.bottom;
    }

    // Directions from the corner into the shape
    public static float dx(int i) {
        return i == 0 || i == 3 ? 1 : -1;
    }

    public static float dy(int i) {
        return i < 2 ? 1 : -1;
    }

    public static void to(Path p, float x, float y) {
        if (p.isEmpty()) {
            p.moveTo(x, y);
        } else {
            p.lineTo(x, y);
        }
    }
}
