package app.ui.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.Objects;

/**
 * type picks the behaviour. 0 serves buttons in a toggle group, 1 a checkable image button, and
 * any other value a navigation menu item. target is cast to match, so the two must agree.
 */
public class AccessibilityDelegateWrapper extends k0.b_2 {

    public final int type;
    public final Object target;

    public AccessibilityDelegateWrapper(View view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override
    public void c(View view, AccessibilityEvent accessibilityEvent) {
        // Only type 1 adds the checked state to events. Every other type uses the default
        // initialisation alone.
        switch (type) {
            default:
                a.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
            case 1:
                a.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                break;
        }
    }

    @Override
    public void d(View view, l0.e_2 accessibilityNodeInfoCompat) {
        switch (type) {
            case 0:
                a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // Stays -1 when the view is not a MaterialButton or is not a child of the group.
                // For children [counted button, text view, uncounted button, this view] the result
                // is 1.
                int columnIndex = -1;
                int defStyleRes = MaterialButtonToggleGroup.k;
                Objects.requireNonNull(group);
                int index = 0;
                // The column is the position among the counted buttons before this view
                if (view instanceof MaterialButton) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View childAt = group.getChildAt(i);
                        if (childAt == view) {
                            columnIndex = index;
                            break;
                        } else {
                            if (childAt instanceof MaterialButton && group.d(i)) {
                                index++;
                            }
                        }
                    }
                }
                // The column comes from the count above. The checked state is read from the view,
                // which is cast to MaterialButton here.
                accessibilityNodeInfoCompat.a.setCollectionItemInfo((AccessibilityNodeInfo.CollectionItemInfo) l0.d.a(0, 1, columnIndex, 1, false, ((MaterialButton) view).isChecked()).a);
                break;
            case 1:
                a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                // Checkability comes from the button's own field, so an unchecked but checkable
                // button still reports as checkable.
                accessibilityNodeInfoCompat.a.setCheckable(((CheckableImageButton) target).e);
                accessibilityNodeInfoCompat.a.setChecked(((CheckableImageButton) target).isChecked());
                break;
            default:
                a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
                accessibilityNodeInfoCompat.a.setCheckable(((NavigationMenuItemView) target).x);
                break;
        }
    }
}
