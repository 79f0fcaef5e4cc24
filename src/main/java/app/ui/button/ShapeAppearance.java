package app.ui.button;

public class ShapeAppearance {
    public static final s4.c_2 ZERO_CORNER = new s4.a_2(0.0f);
    public s4.c_2 topLeftCorner;
    public s4.c_2 topRightCorner;
    public s4.c_2 bottomRightCorner;
    public s4.c_2 bottomLeftCorner;

    /**
     * Arguments run topLeft, bottomLeft, topRight, bottomRight, which is not the field order;
     * callers must match it.
     */
    public ShapeAppearance(s4.c_2 topLeft, s4.c_2 bottomLeft, s4.c_2 topRight, s4.c_2 bottomRight) {
        this.topLeftCorner = topLeft;
        this.topRightCorner = topRight;
        this.bottomRightCorner = bottomRight;
        this.bottomLeftCorner = bottomLeft;
    }
}
