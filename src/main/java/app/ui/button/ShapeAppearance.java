/*
 * Holds one corner size for each of the four corners of a shape, with a shared zero-size corner to
 * use where no rounding is wanted.
 */
package app.ui.button;

import shape.AbsoluteCornerSize;
import shape.CornerSize;

public class ShapeAppearance {
    public static final CornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0f);
    public CornerSize topLeftCorner;
    public CornerSize topRightCorner;
    public CornerSize bottomRightCorner;
    public CornerSize bottomLeftCorner;

    /**
     * Parameter order is top-left, bottom-left, top-right, bottom-right, which is not the order of
     * the fields, so callers must pass the corners in this order.
     */
    public ShapeAppearance(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
