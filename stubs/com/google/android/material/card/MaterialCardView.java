// Stand-in for Material's MaterialCardView: a checkable CardView whose shapes, ripple, checked
// icon, stroke and padding are kept by app.card.CardHelper (cardViewHelper).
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
    public final CardHelper cardViewHelper;
    public boolean checked;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardViewHelper = new CardHelper(this, attrs, 0, R.style.CardView);
        cardViewHelper.backgroundShape.setFillColor(getCardBackgroundColor());
        cardViewHelper.contentPadding.set(contentPadding);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MaterialCardView);
        cardViewHelper.checkable = t.getBoolean(R.styleable.MaterialCardView_android_checkable, false);
        cardViewHelper.strokeColor = t.getColorStateList(R.styleable.MaterialCardView_strokeColor);
        cardViewHelper.strokeWidth = t.getDimensionPixelSize(R.styleable.MaterialCardView_strokeWidth, 0);
        ColorStateList ripple = t.getColorStateList(R.styleable.MaterialCardView_rippleColor);
        cardViewHelper.rippleColor = ripple != null ? ripple : ColorStateList.valueOf(0x1F000000);
        cardViewHelper.checkedIconTint = t.getColorStateList(R.styleable.MaterialCardView_checkedIconTint);
        cardViewHelper.setCheckedIcon(t.getDrawable(R.styleable.MaterialCardView_checkedIcon));
        t.recycle();
        cardViewHelper.foregroundDrawable = isClickable() ? cardViewHelper.getRippleForeground() : cardViewHelper.foregroundShape;
        cardViewHelper.updateBackground();
        cardViewHelper.updateStroke();
        cardViewHelper.updateContentPadding();
    }

    public void setBackgroundInternal(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
    }

    // A clickable card shows the ripple (with the stroke and checked icon) in front
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        if (cardViewHelper != null) {
            cardViewHelper.foregroundDrawable = clickable ? cardViewHelper.getRippleForeground() : cardViewHelper.foregroundShape;
            cardViewHelper.updateBackground();
        }
    }

    @Override
    public void setRadius(float r) {
        super.setRadius(r);
        cardViewHelper.setShapeAppearance(new ShapeAppearanceBuilder(cardViewHelper.shapeAppearance).setCornerSizes(r).build());
        cardViewHelper.updateContentPadding();
    }

    public void setStrokeWidth(int width) {
        cardViewHelper.strokeWidth = width;
        cardViewHelper.updateStroke();
    }

    public void setRippleColor(ColorStateList color) {
        cardViewHelper.rippleColor = color;
        cardViewHelper.updateRippleColor();
    }

    public void setCheckedIcon(Drawable icon) {
        cardViewHelper.setCheckedIcon(icon);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    // Only a checkable card changes; the checked icon is shown or hidden to match
    @Override
    public void setChecked(boolean c) {
        // Unlike Material's card, being disabled doesn't stop the change, and no checked-change
        // listener is called.
        if (cardViewHelper.checkable && checked != c) {
            checked = c;
            refreshDrawableState();
            cardViewHelper.setCheckedIcon(cardViewHelper.checkedIcon);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
