// Stand-in for AndroidX CardView: a FrameLayout with a corner radius, elevation, compat padding
// and content padding; IMPL.updatePadding pads the card (its delegate) by its shadow and its content padding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.privobex.Find.Markers.R;

public class CardView extends FrameLayout {
    public final Rect contentPadding = new Rect();
    public final CardView cardViewDelegate = this;
    public ColorStateList backgroundColor;
    public float radius, maxElevation;
    public boolean useCompatPadding, preventCornerOverlap;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CardView, 0, R.style.CardView);
        // Only stored: the stub sets no background drawable, so neither this color nor the radius
        // is drawn, unlike the library, which paints a rounded background.
        backgroundColor = t.getColorStateList(R.styleable.CardView_cardBackgroundColor);
        radius = t.getDimension(R.styleable.CardView_cardCornerRadius, 0);
        float elevation = t.getDimension(R.styleable.CardView_cardElevation, 0);
        maxElevation = Math.max(elevation, t.getDimension(R.styleable.CardView_cardMaxElevation, 0));
        useCompatPadding = t.getBoolean(R.styleable.CardView_cardUseCompatPadding, false);
        preventCornerOverlap = t.getBoolean(R.styleable.CardView_cardPreventCornerOverlap, true);
        // Only the shared contentPadding is read, while the library also reads contentPaddingLeft,
        // Top, Right and Bottom, each defaulting to it.
        int p = t.getDimensionPixelSize(R.styleable.CardView_contentPadding, 0);
        contentPadding.set(p, p, p, p);
        t.recycle();
        setElevation(elevation);
        IMPL.updatePadding(cardViewDelegate);
    }

    public ColorStateList getCardBackgroundColor() {
        return backgroundColor;
    }

    public float getCardViewRadius() {
        return radius;
    }

    public void setRadius(float r) {
        radius = r;
        IMPL.updatePadding(cardViewDelegate);
    }

    public float getMaxCardElevation() {
        return maxElevation;
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public static final class IMPL {
        // With compat padding the shadow gets room: the elevation sideways, 1.5 times it above
        // and below, plus what a rounded corner leaves uncovered when overlap is prevented.
        public static void updatePadding(CardView card) {
            int h = 0, v = 0;
            if (card.useCompatPadding) {
                float corner = card.preventCornerOverlap ? (float) ((1 - Math.cos(Math.toRadians(45))) * card.radius) : 0;
                h = (int) Math.ceil(card.maxElevation + corner);
                v = (int) Math.ceil(card.maxElevation * 1.5f + corner);
            }
            card.setPadding(h + card.contentPadding.left, v + card.contentPadding.top, h + card.contentPadding.right, v + card.contentPadding.bottom);
        }
    }
}
