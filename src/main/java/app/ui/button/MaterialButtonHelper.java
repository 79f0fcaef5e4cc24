/*
 * Builds and updates the layered background of a MaterialButton from its shape, tints, stroke,
 * ripple colour and insets. updateBackground makes the drawables and records the layer drawable.
 * The getters then read that same layer structure back to change shapes and strokes in place. On
 * Android 5.0 and later a RippleDrawable holds an inset layer of two shapes plus a mask. Older
 * versions use a plain layer of the two shapes plus a compat ripple, wrapped in an inset. All
 * getters return null until updateBackground has run.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.privobex.Find.Markers.R;

import ripple.RippleCompat;
import ripple.RippleDrawableCompat;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.Shapeable;

import viewcompat.ViewHelper;

public class MaterialButtonHelper {

    public static final boolean IS_LOLLIPOP_OR_LATER;
    /**
     * True only on API levels 21 and 22, where a shape change rebuilds the whole background
     * instead of editing it in place.
     */
    public static final boolean IS_LOLLIPOP_TO_22;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public int strokeWidth;
    public Drawable maskDrawable;
    public int elevation;
    public final MaterialButton button;
    public ColorStateList backgroundTint = null;
    public ColorStateList rippleColor = null;
    public ColorStateList strokeColor = null;
    public ShapeAppearanceModel shapeAppearance;
    public boolean useSurfaceColor = false;
    /**
     * Set while a background rebuild is in progress so that the padding and shape updates do not
     * start a second one.
     */
    public boolean updatingBackground = false;
    public boolean updatingPadding = false;
    public boolean hasLayer;
    /**
     * On API 21+ this is the RippleDrawable itself; on older versions it is the inner three-layer
     * drawable.
     */
    public LayerDrawable layerDrawable;

    static {
        IS_LOLLIPOP_OR_LATER = Build.VERSION.SDK_INT >= 21;
        IS_LOLLIPOP_TO_22 = Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22;
    }

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public Shapeable getOuterShape() {
        // Picks layer 2 when there are three layers (the compat ripple before API 21) and layer 1
        // when there are two (the ripple mask on API 21+).
        if (this.layerDrawable != null && this.layerDrawable.getNumberOfLayers() > 1) {
            if (this.layerDrawable.getNumberOfLayers() > 2) {
                return (Shapeable) this.layerDrawable.getDrawable(2);
            }
            return (Shapeable) this.layerDrawable.getDrawable(1);
        }
        return null;
    }

    public MaterialShapeDrawable getMaterialShape() {
        return getMaterialShapeDrawable(false);
    }

    public final MaterialShapeDrawable getMaterialShapeDrawable(boolean hole) {
        if (this.layerDrawable == null || this.layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (IS_LOLLIPOP_OR_LATER) {
            // On API 21+ the ripple's layer 0 is the InsetDrawable, whose inner layer 0 is the
            // surface-stroke shape and layer 1 the tinted background.
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable()).getDrawable(hole ? 0 : 1);
        }
        return (MaterialShapeDrawable) this.layerDrawable.getDrawable(hole ? 0 : 1);
    }

    public final MaterialShapeDrawable getMaterialShapeHole() {
        return getMaterialShapeDrawable(true);
    }

    public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        // The padding is read before the rebuild and written back after it, so swapping the
        // background leaves the button's padding unchanged.
        if (IS_LOLLIPOP_TO_22 && !this.updatingBackground) {
            MaterialButton materialButton = this.button;
            int paddingStart = ViewHelper.getPaddingStart(materialButton);
            int paddingTop = this.button.getPaddingTop();
            int paddingEnd = ViewHelper.getPaddingEnd(this.button);
            int paddingBottom = this.button.getPaddingBottom();
            updateBackground();
            ViewHelper.setPaddingRelative(this.button, paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Each getter is called again after its null check, so each shape is found anew from the
        // layer drawable.
        if (getMaterialShape() != null) {
            MaterialShapeDrawable materialShape = getMaterialShape();
            materialShape.drawableState.shapeAppearanceModel = shapeAppearance;
            materialShape.invalidateSelf();
        }
        if (getMaterialShapeHole() != null) {
            MaterialShapeDrawable materialShapeHole = getMaterialShapeHole();
            materialShapeHole.drawableState.shapeAppearanceModel = shapeAppearance;
            materialShapeHole.invalidateSelf();
        }
        if (getOuterShape() != null) {
            getOuterShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        MaterialButton materialButton = this.button;
        int paddingStart = ViewHelper.getPaddingStart(materialButton);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewHelper.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetTop = newInsetTop;
        this.insetBottom = newInsetBottom;
        // Skips the rebuild while one is already running but still adjusts the padding below.
        if (!this.updatingBackground) {
            updateBackground();
        }
        // Shift the padding by the change of the vertical insets
        ViewHelper.setPaddingRelative(this.button, paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateBackground() {
        MaterialButton materialButton = this.button;
        MaterialShapeDrawable backgroundShape = new MaterialShapeDrawable(this.shapeAppearance);
        backgroundShape.initializeElevationOverlay(this.button.getContext());
        DrawableCompat.setTintList(backgroundShape, this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundShape, mode);
        }
        backgroundShape.setStroke(this.strokeWidth, this.strokeColor);
        MaterialShapeDrawable surfaceStrokeShape = new MaterialShapeDrawable(this.shapeAppearance);
        // Tint 0 makes the fill fully transparent, so this layer only draws its stroke.
        surfaceStrokeShape.setTint(0);
        // The stroke is in the theme's surface colour when useSurfaceColor is set, and transparent
        // otherwise.
        surfaceStrokeShape.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
        Drawable insetDrawable;
        if (IS_LOLLIPOP_OR_LATER) {
            this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
            // The mask only bounds where the ripple draws, so it is tinted solid white.
            DrawableCompat.setTint(this.maskDrawable, Color.WHITE);
            insetDrawable = new RippleDrawable(RippleCompat.sanitizeRippleDrawableColor(this.rippleColor), new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceStrokeShape, backgroundShape}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.maskDrawable);
            this.layerDrawable = (LayerDrawable) insetDrawable;
        } else {
            ShapeAppearanceModel shapeModel = this.shapeAppearance;
            this.maskDrawable = new RippleDrawableCompat(shapeModel);
            // The compat ripple carries the ripple colour as its tint list and sits above both
            // shapes as the third layer.
            DrawableCompat.setTintList(this.maskDrawable, RippleCompat.sanitizeRippleDrawableColor(this.rippleColor));
            insetDrawable = new InsetDrawable(this.layerDrawable = new LayerDrawable(new Drawable[]{surfaceStrokeShape, backgroundShape, this.maskDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        }
        materialButton.setInternalBackground(insetDrawable);
        // Elevation is set only after layerDrawable points at the new drawables, because
        // getMaterialShape reads the shape back through it.
        MaterialShapeDrawable materialShape = getMaterialShape();
        if (materialShape != null) {
            materialShape.setElevation(this.elevation);
        }
    }

    public final void updateTint() {
        MaterialShapeDrawable materialShape = getMaterialShape();
        MaterialShapeDrawable materialShapeHole = getMaterialShapeHole();
        // The surface-stroke shape is restroked only when the main shape exists, using the same
        // colour rule as updateBackground.
        if (materialShape != null) {
            materialShape.setStroke(this.strokeWidth, this.strokeColor);
            if (materialShapeHole != null) {
                materialShapeHole.setStroke(this.strokeWidth, this.useSurfaceColor ? MaterialColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }
}
