package app.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * The inset that CardHelper puts around the card's background and foreground, leaving room for
 * the shadow. It reports no padding, so the card keeps the padding updateContentPadding gives it.
 */
public class InsetWrapper extends InsetDrawable {
	public final CardHelper helper;

	public InsetWrapper(CardHelper helper, Drawable drawable, int left, int top, int right, int bottom) {
		super(drawable, left, top, right, bottom);
		this.helper = helper;
	}

	@Override
	public boolean getPadding(Rect padding) {
		padding.setEmpty();
		return false;
	}
}
