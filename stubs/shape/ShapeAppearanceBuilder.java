// Stand-in for Material's ShapeAppearanceModel.Builder: copies a model, changes its corners, builds a new one.
package shape;

import corner.CornerTreatment;

public class ShapeAppearanceBuilder {
    public CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;

    /**
     * Only corners and their sizes are copied, since this stub has no edge treatments, unlike
     * Material's builder.
     */
    public ShapeAppearanceBuilder(ShapeAppearanceModel m) {
        topLeftCorner = m.topLeftCorner; topRightCorner = m.topRightCorner;
        bottomRightCorner = m.bottomRightCorner; bottomLeftCorner = m.bottomLeftCorner;
        topLeftCornerSize = m.topLeftCornerSize; topRightCornerSize = m.topRightCornerSize;
        bottomRightCornerSize = m.bottomRightCornerSize; bottomLeftCornerSize = m.bottomLeftCornerSize;
    }

    public ShapeAppearanceBuilder setCornerSizes(float size) {
        topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = new AbsoluteCornerSize(size);
        return this;
    }

    public ShapeAppearanceModel build() {
        return new ShapeAppearanceModel(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner,
                topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize);
    }
}
