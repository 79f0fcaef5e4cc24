// Stand-in for Material's Shapeable: a drawable whose shape appearance model can be replaced.
package s4;

public interface w {
    void setShapeAppearanceModel(k_2 model);
}
