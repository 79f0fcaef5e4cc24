/*
 * Checks the accessibility information that Material widgets built in Robolectric report. For a
 * MaterialButton inside a MaterialButtonToggleGroup, it reads the collection column index, which
 * counts only the visible MaterialButtons before it. For CheckableImageButton and
 * NavigationMenuItemView, it reads the checkable and checked flags in node info and events, before
 * and after their setters are called.
 */
package mat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.privobex.Find.Markers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatToggleGroupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each test button is checkable and has an 8px corner radius.
     */
    private MaterialButton button() {
        return new MaterialButton(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.checkable, "true").addAttribute(R.attr.cornerRadius, "8px").build());
    }

    @Test
    public void columnsCountOnlyVisibleButtons() {
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton first = button(), gone = button(), last = button();
        group.addView(first);
        // A TextView and a gone button sit between first and last.
        group.addView(new TextView(context));
        group.addView(gone);
        group.addView(last);
        gone.setVisibility(View.GONE);
        // Only visible MaterialButtons before it count
        assertEquals(0, first.createAccessibilityNodeInfo().getCollectionItemInfo().getColumnIndex());
        // last gets index 1, not 3, because the TextView is not a MaterialButton and the gone
        // button is not visible.
        assertEquals(1, last.createAccessibilityNodeInfo().getCollectionItemInfo().getColumnIndex());

    }

    @Test
    public void checkableImageButtonAndMenuItem() {
        CheckableImageButton image = new CheckableImageButton(context);
        AccessibilityNodeInfo info = image.createAccessibilityNodeInfo();
        // The image button is checkable from construction and starts unchecked; after
        // setChecked(true), the events it fills in report checked.
        assertTrue(info.isCheckable());
        assertFalse(info.isChecked());
        image.setChecked(true);
        AccessibilityEvent event = AccessibilityEvent.obtain();
        image.onInitializeAccessibilityEvent(event);
        assertTrue(event.isChecked());

        NavigationMenuItemView item = new NavigationMenuItemView(context);
        // The menu item view reports checkable only after setCheckable(true).
        assertFalse(item.createAccessibilityNodeInfo().isCheckable());
        item.setCheckable(true);
        assertTrue(item.createAccessibilityNodeInfo().isCheckable());
    }
}
