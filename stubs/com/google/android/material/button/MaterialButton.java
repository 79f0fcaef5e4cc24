// Stand-in for Material's MaterialButton: a checkable Button whose background layers, insets,
// stroke and shape are kept by app.ui.button.MaterialButtonHelper (materialButtonHelper).
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.Checkable;

import app.ui.button.MaterialButtonHelper;
import app.ui.button.ToggleSavedState;

import com.google.android.material.color.MaterialColors;
import com.privobex.Find.Markers.R;

import ripple.RippleCompat;

import shape.ShapeAppearanceBuilder;
import shape.ShapeAppearanceModel;

public class MaterialButton extends Button implements Checkable {
    public final MaterialButtonHelper materialButtonHelper;
    public boolean checkable, checked;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton);
        int radius = t.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, 0);
        materialButtonHelper = new MaterialButtonHelper(this, new ShapeAppearanceBuilder(new ShapeAppearanceModel()).setCornerSizes(radius).build());
        materialButtonHelper.cornerRadius = radius;
        materialButtonHelper.insetLeft = t.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        materialButtonHelper.insetRight = t.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        materialButtonHelper.insetTop = t.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        materialButtonHelper.insetBottom = t.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);
        materialButtonHelper.strokeWidth = t.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        materialButtonHelper.strokeColor = t.getColorStateList(R.styleable.MaterialButton_strokeColor);
        materialButtonHelper.rippleColor = t.getColorStateList(R.styleable.MaterialButton_rippleColor);
        ColorStateList tint = t.getColorStateList(R.styleable.MaterialButton_backgroundTint);
        materialButtonHelper.backgroundTint = tint != null ? tint : ColorStateList.valueOf(MaterialColors.getColor(this, android.R.attr.colorAccent));
        materialButtonHelper.elevation = t.getDimensionPixelSize(R.styleable.MaterialButton_android_elevation, 0);
        checkable = t.getBoolean(R.styleable.MaterialButton_android_checkable, false);
        t.recycle();
        // The new background replaces the view's padding: put it back, moved in by the insets
        int start = getPaddingStart(), top = getPaddingTop(), end = getPaddingEnd(), bottom = getPaddingBottom();
        materialButtonHelper.updateBackground();
        setPaddingRelative(start + materialButtonHelper.insetLeft, top + materialButtonHelper.insetTop, end + materialButtonHelper.insetRight, bottom + materialButtonHelper.insetBottom);
    }

    public void setInternalBackground(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        materialButtonHelper.setShapeAppearance(model);
    }

    public void setStrokeWidth(int width) {
        materialButtonHelper.strokeWidth = width;
        materialButtonHelper.updateTint();
    }

    public void setRippleColor(ColorStateList color) {
        materialButtonHelper.rippleColor = color;
        if (materialButtonHelper.layerDrawable instanceof RippleDrawable) {
            ((RippleDrawable) materialButtonHelper.layerDrawable).setColor(RippleCompat.sanitizeRippleDrawableColor(color));
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    // Only a checkable, enabled button changes
    @Override
    public void setChecked(boolean c) {
        // Unlike Material's button, no checked-change listeners or toggle group hear of the change
        // here.
        if (checkable && isEnabled() && checked != c) {
            checked = c;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        ToggleSavedState state = new ToggleSavedState(super.onSaveInstanceState());
        state.checked = checked;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof ToggleSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        ToggleSavedState saved = (ToggleSavedState) state;
        super.onRestoreInstanceState(saved.superState);
        setChecked(saved.checked);
    }
}
