// Stand-in for Material's Shapeable: a drawable whose shape appearance model can be replaced.
package shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
