/*
 * Adds extra accessibility data for one of three kinds of view, picked by the type fixed at
 * construction. Type 0 reports a button's column and checked state inside a toggle group. Type 1
 * reports a checkable image button's checkable and checked state. Any other type reports a
 * navigation menu item's checkable flag. Every branch first runs the default delegate, so the
 * platform's data is filled in before these values are set.
 */
package app.ui.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.Objects;

public class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {

    public final int type;
    /**
     * Cast to MaterialButtonToggleGroup, CheckableImageButton or NavigationMenuItemView depending
     * on type, so it must match the type it was built with.
     */
    public final Object target;

    public AccessibilityDelegateWrapper(View view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (type) {
            default:
                DEFAULT_DELEGATE.onInitializeAccessibilityEvent(view, accessibilityEvent);
                break;
            case 1:
                DEFAULT_DELEGATE.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Only type 1 adds the checked state to events; every other type keeps the default
                // event.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                break;
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        switch (type) {
            case 0:
                DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrap());
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) target;
                // Stays -1 when the view is not a MaterialButton or is not a child of the group.
                int columnIndex = -1;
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
                            // Only visible MaterialButtons are counted; for children [visible
                            // button, hidden button, visible button, this view] the column is 2.
                            if (childAt instanceof MaterialButton && group.isChildVisible(i)) {
                                index++;
                            }
                        }
                    }
                }
                // The item sits in row 0 with spans of 1, is not a heading, and is selected when
                // the button is checked; the cast means type 0 expects a MaterialButton view.
                accessibilityNodeInfoCompat.unwrap().setCollectionItemInfo(
                        AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, columnIndex, 1, false, ((MaterialButton) view).isChecked()).info);
                break;
            case 1:
                DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrap());
                accessibilityNodeInfoCompat.unwrap().setCheckable(((CheckableImageButton) target).checkable);
                accessibilityNodeInfoCompat.unwrap().setChecked(((CheckableImageButton) target).isChecked());
                break;
            default:
                DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.unwrap());
                accessibilityNodeInfoCompat.unwrap().setCheckable(((NavigationMenuItemView) target).checkable);
                break;
        }
    }
}
