// Stand-in for Material's CutCornerTreatment: a straight cut from one edge to the other.
package shape;

import android.graphics.Path;
import android.graphics.RectF;

import corner.CornerTreatment;

public class CutCornerTreatment extends CornerTreatment {
    @Override
    public void addCorner(Path p, RectF r, int i, float size) {
        float x = x(r, i), y = y(r, i), dx = dx(i) * size, dy = dy(i) * size;
        // Going clockwise, corners 0 and 2 are reached along a vertical edge, 1 and 3 along a horizontal one
        boolean vertical = i % 2 == 0;
        to(p, vertical ? x : x + dx, vertical ? y + dy : y);
        to(p, vertical ? x + dx : x, vertical ? y : y + dy);
    }
}
