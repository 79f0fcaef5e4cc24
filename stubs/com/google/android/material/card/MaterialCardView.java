// Stand-in for Material's MaterialCardView: a checkable CardView whose shapes, ripple, checked
// icon, stroke and padding are kept by app.card.CardHelper (j).
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.cardview.widget.CardView;

import app.card.CardHelper;

import com.privobex.Find.Markers.R;

import shape.ShapeAppearanceBuilder;

public class MaterialCardView extends CardView implements Checkable {
    public final CardHelper j;
    public boolean checked;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        j = new CardHelper(this, attrs, 0, R.style.CardView);
        j.backgroundShape.setFillColor(getCardBackgroundColor());
        j.contentPadding.set(e);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MaterialCardView);
        j.checkable = t.getBoolean(R.styleable.MaterialCardView_android_checkable, false);
        j.strokeColor = t.getColorStateList(R.styleable.MaterialCardView_strokeColor);
        j.strokeWidth = t.getDimensionPixelSize(R.styleable.MaterialCardView_strokeWidth, 0);
        ColorStateList ripple = t.getColorStateList(R.styleable.MaterialCardView_rippleColor);
        j.rippleColor = ripple != null ? ripple : ColorStateList.valueOf(0x1F000000);
        j.checkedIconTint = t.getColorStateList(R.styleable.MaterialCardView_checkedIconTint);
        j.setCheckedIcon(t.getDrawable(R.styleable.MaterialCardView_checkedIcon));
        t.recycle();
        j.foregroundDrawable = isClickable() ? j.getRippleForeground() : j.foregroundShape;
        j.updateBackground();
        j.updateStroke();
        j.updateContentPadding();
    }

    public void setBackgroundInternal(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
    }

    // A clickable card shows the ripple (with the stroke and checked icon) in front
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (j != null) {
            j.foregroundDrawable = clickable ? j.getRippleForeground() : j.foregroundShape;
            j.updateBackground();
        }
    }

    @Override
    public void setRadius(float r) {
        super.setRadius(r);
        j.setShapeAppearance(new ShapeAppearanceBuilder(j.shapeAppearance).setCornerSizes(r).build());
        j.updateContentPadding();
    }

    public void setStrokeWidth(int width) {
        j.strokeWidth = width;
        j.updateStroke();
    }

    public void setRippleColor(ColorStateList color) {
        j.rippleColor = color;
        j.updateRippleColor();
    }

    public void setCheckedIcon(Drawable icon) {
        j.setCheckedIcon(icon);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    // Only a checkable card changes; the checked icon is shown or hidden to match
    @Override
    public void setChecked(boolean c) {
        if (j.checkable && checked != c) {
            checked = c;
            refreshDrawableState();
            j.setCheckedIcon(j.checkedIcon);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
