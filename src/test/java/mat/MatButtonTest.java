/*
 * Checks MaterialButton's layered background and its saved state under Robolectric, using
 * attribute sets built in code. The first test takes apart the ripple, inset and layer drawables
 * the helper creates, checks that the insets are added to the padding, and checks that
 * updatePadding and setShapeAppearance then change the padding and shapes. The second test carries
 * the checked state through a Parcel into another button.
 */
package mat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Parcel;

import app.ui.button.ToggleSavedState;

import com.google.android.material.button.MaterialButton;
import com.privobex.Find.Markers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceBuilder;

@RunWith(RobolectricTestRunner.class)
public class MatButtonTest {

    @Test
    public void backgroundLayersInsetsAndPadding() {
        // Sets a top inset of 4, a bottom inset of 6, padding of 10 at top and bottom, a corner
        // radius of 8 and a stroke width of 2, all in px.
        MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.insetTop, "4px").addAttribute(android.R.attr.insetBottom, "6px")
            .addAttribute(android.R.attr.paddingTop, "10px").addAttribute(android.R.attr.paddingBottom, "10px")
            .addAttribute(R.attr.cornerRadius, "8px").addAttribute(R.attr.strokeWidth, "2px").build());
        // Ripple over [inset over [surface stroke hole, shape]], with the mask as the outer shape
        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        InsetDrawable inset = (InsetDrawable) ripple.getDrawable(0);
        LayerDrawable shapes = (LayerDrawable) inset.getDrawable();
        // The hole shape lies under the main shape inside the inset, and the helper's mask
        // drawable is the same object it returns as the outer shape.
        assertSame(button.materialButtonHelper.getMaterialShapeHole(), shapes.getDrawable(0));
        assertSame(button.materialButtonHelper.getMaterialShape(), shapes.getDrawable(1));
        assertSame(button.materialButtonHelper.maskDrawable, button.materialButtonHelper.getOuterShape());
        Rect insets = new Rect();
        inset.getPadding(insets);
        // Padding is the given padding plus the inset on that side: 10 + 4 = 14 at the top and 10
        // + 6 = 16 at the bottom.
        assertEquals(new Rect(0, 4, 0, 6), insets);
        assertEquals(14, button.getPaddingTop());
        assertEquals(16, button.getPaddingBottom());

        // The top inset going from 4 to 7 moves the top padding by 3
        button.materialButtonHelper.updatePadding(7, button.materialButtonHelper.insetBottom);
        // 17 = 14 + (7 − 4); the bottom stays 16 because insetBottom is passed back unchanged, and
        // the background's inset now reports 7 at the top.
        assertEquals(17, button.getPaddingTop());
        assertEquals(16, button.getPaddingBottom());
        ((InsetDrawable) ((RippleDrawable) button.getBackground()).getDrawable(0)).getPadding(insets);
        assertEquals(new Rect(0, 7, 0, 6), insets);

        // A new corner radius edits the shapes in place
        MaterialShapeDrawable shape = button.materialButtonHelper.getMaterialShape();
        // The builder copies the current appearance and sets every corner to 12, so the same shape
        // object and the outer shape both resolve 12 at the top-left.
        button.materialButtonHelper.setShapeAppearance(new ShapeAppearanceBuilder(button.materialButtonHelper.shapeAppearance).setCornerSizes(12).build());
        assertSame(shape, button.materialButtonHelper.getMaterialShape());
        assertEquals(12f, shape.getTopLeftCornerResolvedSize(), 0f);
        assertEquals(12f, ((MaterialShapeDrawable) button.materialButtonHelper.getOuterShape()).getTopLeftCornerResolvedSize(), 0f);
    }

    /**
     * The button must be checkable for setChecked to take effect.
     */
    private static MaterialButton checkable() {
        return new MaterialButton(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().addAttribute(android.R.attr.checkable, "true").build());
    }

    /**
     * Writes the saved state into a Parcel, rewinds it to position 0 and reads it back through
     * CREATOR, so the state has to survive being written and read.
     */
    private static ToggleSavedState roundTrip(MaterialButton button) {
        Parcel parcel = Parcel.obtain();
        button.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return ToggleSavedState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void checkedStateSavedAndRestored() {
        MaterialButton checked = checkable();
        checked.setChecked(true);
        MaterialButton other = checkable();
        // Restoring from a checked button checks the other one, and restoring from a fresh
        // unchecked button clears it again, so the saved state carries false as well as true.
        other.onRestoreInstanceState(roundTrip(checked));
        assertTrue(other.isChecked());
        other.onRestoreInstanceState(roundTrip(checkable()));
        assertFalse(other.isChecked());
    }
}
