/*
 * Builds and keeps the drawables behind a Material card: a background shape with a shadow, a
 * foreground shape that carries the stroke, a ripple built on first use, and a checked icon,
 * stacked as layers. setShapeAppearance assigns one appearance model to every shape drawable that
 * exists, so corner changes go through it. Corner geometry feeds getMaxShadowMargin, which drives
 * both the content padding and the outer insets that wrapWithInset adds. updateBackground,
 * updateContentPadding, updateStroke and updateRippleColor push the current field values into the
 * card, so set the fields first.
 */
package app.card;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.card.MaterialCardView;
import com.privobex.Find.Markers.R;

import corner.CornerTreatment;

import ripple.RippleCompat;

import shape.CutCornerTreatment;
import shape.MaterialShapeDrawable;
import shape.RoundedCornerTreatment;
import shape.ShapeAppearanceBuilder;
import shape.ShapeAppearanceModel;

public class CardHelper {
	/**
	 * Cosine of 45 degrees, about 0.7071; (1 - COS_45) times a radius is how far, along each axis,
	 * the middle of a rounded arc sits from the square corner, for example 16 × 0.2929 ≈ 4.69.
	 */
	public static final double COS_45 = Math.cos(Math.toRadians(45));
	public final MaterialCardView cardView;
	public final MaterialShapeDrawable backgroundShape;
	public final MaterialShapeDrawable foregroundShape;
	/**
	 * Padding asked for by the caller; updateContentPadding adds the corner margin to each side
	 * before storing it in the card view.
	 */
	public final Rect contentPadding = new Rect();
	/**
	 * When true, updateBackground leaves the card's background alone and replaces only the
	 * foreground.
	 */
	public boolean backgroundOverridden = false;
	public Drawable clickableDrawable, checkedIcon, foregroundDrawable;
	public ShapeAppearanceModel shapeAppearance;
	public MaterialShapeDrawable rippleShape, compatRippleShape;
	public int strokeWidth, checkedIconSize, checkedIconMargin;
	public boolean checkable;
	/**
	 * Built once by getRippleForeground with the ripple, the stroke shape and the checked icon as
	 * layers 0, 1 and 2; null until then.
	 */
	public LayerDrawable checkedLayer;
	public ColorStateList strokeColor, rippleColor, checkedIconTint;

	public CardHelper(
		MaterialCardView mcv,
		AttributeSet attributeSet,
		int attr,
		int defStyleRes
	) {
		cardView = mcv;
		backgroundShape = new MaterialShapeDrawable(mcv.getContext(), attributeSet, attr, defStyleRes);
		backgroundShape.initializeElevationOverlay(mcv.getContext());
		backgroundShape.setShadowColor(Color.DKGRAY);
		// Starts from the corners the background shape read from attributes; a value at index 3 of
		// the CardView styled attributes, when present, replaces the corner size.
		ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(backgroundShape.drawableState.shapeAppearanceModel);
		TypedArray a = mcv.getContext().obtainStyledAttributes(attributeSet, R.styleable.CardView, attr, R.style.CardView);
		if (a.hasValue(3)) {
			builder.setCornerSizes(a.getDimension(3, 0));
		}
		// Must exist before setShapeAppearance runs, because that call skips a null foreground
		// shape, which would then keep a default appearance.
		foregroundShape = new MaterialShapeDrawable();
		setShapeAppearance(builder.build());
		// Recycled after its last read; the typed array must not be used afterwards.
		a.recycle();
	}

	public void setCheckedIcon(Drawable drw) {
		checkedIcon = drw;
		if (drw != null) {
			// Wrapping and mutating gives the card its own drawable state, so the tint and alpha
			// set here do not reach other users of the same icon.
			checkedIcon = DrawableCompat.wrap(drw).mutate();
			DrawableCompat.setTintList(checkedIcon, checkedIconTint);
			boolean isChecked = cardView.isChecked();
			if (checkedIcon != null) {
				// The icon is fully opaque when the card is checked and fully transparent
				// otherwise, while staying in its layer.
				checkedIcon.setAlpha(isChecked ? 255 : 0);
			}
		}
		// Before getRippleForeground has built the layer there is nothing to swap; the stored icon
		// is used when the layer is created.
		if (checkedLayer != null) {
			checkedLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedIcon);
		}
	}

	/**
	 * Largest inset any corner needs: corners rounded at 16, 16, 8 and 8 give max(4.69, 4.69,
	 * 2.34, 2.34) = 4.69. The top-left size is the resolved one, the others are measured against
	 * the current bounds.
	 */
	public final float getMaxShadowMargin() {
		return Math.max(
			Math.max(
				getShapeInset(shapeAppearance.topLeftCorner, backgroundShape.getTopLeftCornerResolvedSize()),
				getShapeInset(shapeAppearance.topRightCorner,
						backgroundShape.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))
			),
			Math.max(
				getShapeInset(shapeAppearance.bottomRightCorner,
						backgroundShape.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF())),
				getShapeInset(shapeAppearance.bottomLeftCorner,
						backgroundShape.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(backgroundShape.getBoundsAsRectF()))
			)
		);
	}

	// Padding a corner of the given size needs so content does not overlap it
	public final float getShapeInset(CornerTreatment cornerTreatment, float f) {
		// Rounded corners need (1 - cos 45°) of their size, cut corners half, any other treatment
		// nothing; a size of 16 gives about 4.69, 8 and 0.
		if (cornerTreatment instanceof RoundedCornerTreatment) {
			return (float) ((1 - COS_45) * f);
		} else
			return cornerTreatment instanceof CutCornerTreatment
				? f / 2f
				: 0;
	}

	public final float getOuterElevation() {
		return cardView.getMaxCardElevation() + (isCompatPaddingRequired() ? getMaxShadowMargin() : 0);
	}

	/**
	 * Same as getOuterElevation with the elevation scaled by 1.5: an elevation of 4 and no corner
	 * margin give 6 here against 4.
	 */
	public final float getMaxOuterElevation() {
		return cardView.getMaxCardElevation() * 1.5f + (isCompatPaddingRequired() ? getMaxShadowMargin() : 0f);
	}

	public final boolean isNativeShadowEnabled() {
		// Native shadows are used only from API 21 and only for a round-rect shape.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && backgroundShape.isRoundRect();
	}

	public final Drawable getRippleForeground() {
		if (clickableDrawable == null) {
			// With native ripples the shape is the RippleDrawable's mask, clipping the ripple to
			// the card's corners; otherwise a state list shows the shape filled with the ripple
			// color only while pressed.
			if (RippleCompat.NATIVE_RIPPLE) {
				rippleShape = new MaterialShapeDrawable(shapeAppearance);
				clickableDrawable = new RippleDrawable(rippleColor, null, rippleShape);
			} else {
				StateListDrawable stateListDrawable = new StateListDrawable();
				compatRippleShape = new MaterialShapeDrawable(shapeAppearance);
				compatRippleShape.setFillColor(rippleColor);
				stateListDrawable.addState(new int[]{ android.R.attr.state_pressed }, compatRippleShape);
				clickableDrawable = stateListDrawable;
			}
		}
		// Cached after the first call, so later ripple color changes must go through
		// updateRippleColor and icon changes through setCheckedIcon.
		if (checkedLayer == null) {
			checkedLayer = new LayerDrawable(new Drawable[]{ clickableDrawable, foregroundShape, checkedIcon });
			// The id on the icon layer lets setCheckedIcon replace it in place.
			checkedLayer.setId(2, R.id.mtrl_card_checked_layer_id);
		}
		return checkedLayer;
	}

	public final Drawable wrapWithInset(Drawable drawable) {
		int verticalInset, horizontalInset;
		// Insets apply only below API 21 or with compat padding; an outer elevation of 4.5 is
		// rounded up to 5 pixels.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || cardView.getUseCompatPadding()) {
			verticalInset = (int) Math.ceil(getMaxOuterElevation());
			horizontalInset = (int) Math.ceil(getOuterElevation());
		} else {
			verticalInset = 0;
			horizontalInset = 0;
		}
		return new InsetWrapper(this, drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
	}

	public final void updateRippleColor() {
		// The cast holds because getRippleForeground creates a RippleDrawable whenever native
		// ripples are on; before it runs nothing is updated and the color is read at creation.
		if (RippleCompat.NATIVE_RIPPLE && clickableDrawable != null) {
			RippleDrawable rr = (RippleDrawable) clickableDrawable;
			rr.setColor(rippleColor);
		} else if (compatRippleShape != null) {
			compatRippleShape.setFillColor(rippleColor);
		}
	}

	public void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
		shapeAppearance = shapeAppearanceModel;
		backgroundShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
		backgroundShape.invalidateSelf();
		// Shadow bitmaps are drawn only for shapes that are not round rects, the shapes that get
		// no native shadow.
		backgroundShape.shadowBitmapDrawingEnable = !backgroundShape.isRoundRect();
		if (foregroundShape != null) {
			foregroundShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
			foregroundShape.invalidateSelf();
		}
		// Ripple shapes exist only after getRippleForeground, so they may still be null here.
		if (rippleShape != null) {
			rippleShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
			rippleShape.invalidateSelf();
		}
		if (compatRippleShape != null) {
			compatRippleShape.drawableState.shapeAppearanceModel = shapeAppearanceModel;
			compatRippleShape.invalidateSelf();
		}
	}

	public final boolean isCornerOverlapPrevented() {
		return cardView.getPreventCornerOverlap() && !isNativeShadowEnabled();
	}

	public final boolean isCompatPaddingRequired() {
		return isNativeShadowEnabled() && cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding();
	}

	public void updateContentPadding() {
		// The margin applies when overlap prevention is on and either native shadows are off or
		// compat padding is on.
		float maxPadding =
			isCornerOverlapPrevented() || isCompatPaddingRequired()
				? getMaxShadowMargin()
				: 0f;
		// The rounded inset for the card view's own radius, subtracted when overlap is prevented
		// below API 21 or with compat padding.
		float f = 0;
		if (cardView.getPreventCornerOverlap() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || cardView.getUseCompatPadding())) {
			f = (float) ((1 - COS_45) * cardView.getCardViewRadius());
		}
		// With radius 16 everywhere below API 21, 4.69 - 4.69 gives 0; the int cast truncates
		// toward zero, so 2.9 becomes 2.
		int padding = (int) (maxPadding - f);
		cardView.contentPadding.set(
			padding + contentPadding.left,
			padding + contentPadding.top,
			padding + contentPadding.right,
			padding + contentPadding.bottom
		);
		CardView.IMPL.updatePadding(cardView.cardViewDelegate);
	}

	public void updateBackground() {
		if (!backgroundOverridden) {
			cardView.setBackgroundInternal(wrapWithInset(backgroundShape));
		}
		cardView.setForeground(wrapWithInset(foregroundDrawable));
	}

	public void updateStroke() {
		// The stroke belongs to the foreground shape, which sits above the ripple in the layer
		// built by getRippleForeground.
		foregroundShape.setStroke(strokeWidth, strokeColor);
	}

}
