package mat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.card.MaterialCardView;
import com.privobex.Find.Markers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatCardHelperTest {

    private static Rect innerBounds(InsetDrawable inset) {
        inset.setBounds(0, 0, 100, 100);
        return inset.getDrawable().getBounds();
    }

    @Test
    public void roundedCornersWithCompatPadding() {
        MaterialCardView card = new MaterialCardView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cardCornerRadius, "10px").addAttribute(R.attr.cardElevation, "4px")
            .addAttribute(R.attr.cardMaxElevation, "4px").addAttribute(R.attr.cardUseCompatPadding, "true")
            .addAttribute(R.attr.contentPadding, "3px").build());
        // A 10px rounded corner leaves 10 * (1 - cos 45) uncovered
        assertEquals(2.929f, card.cardViewHelper.getMaxShadowMargin(), 0.001f);
        // The card's shadow padding already clears the corner: only the content padding is added
        assertEquals(new Rect(3, 3, 3, 3), card.contentPadding);
        assertEquals(10, card.getPaddingLeft());
        assertEquals(12, card.getPaddingTop());
        // Background inset by ceil(4 + 2.93) sideways and ceil(6 + 2.93) above and below
        assertEquals(new Rect(7, 9, 93, 91), innerBounds((InsetDrawable) card.getBackground()));
    }

    @Test
    public void cutCornersPadTheContent() {
        MaterialCardView card = new MaterialCardView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
            .addAttribute(R.attr.cornerFamily, "cut").addAttribute(R.attr.cornerSize, "8px")
            .addAttribute(R.attr.contentPadding, "3px").build());
        // No cardCornerRadius: the cut 8px corners stay and need half their size
        assertEquals(4f, card.cardViewHelper.getMaxShadowMargin(), 0f);
        assertEquals(new Rect(7, 7, 7, 7), card.contentPadding);
        assertEquals(7, card.getPaddingBottom());
        assertEquals(new Rect(0, 0, 100, 100), innerBounds((InsetDrawable) card.getBackground()));
        // A click listener makes it clickable: ripple, then the stroke shape, then the checked icon
        card.setOnClickListener(v -> { });
        LayerDrawable front = (LayerDrawable) ((InsetDrawable) card.getForeground()).getDrawable();
        assertTrue(front.getDrawable(0) instanceof RippleDrawable);
        assertSame(card.cardViewHelper.foregroundShape, front.getDrawable(1));
        assertEquals(R.id.mtrl_card_checked_layer_id, front.getId(2));
    }
}
