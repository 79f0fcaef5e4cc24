// Stand-in for Material's NavigationMenuItemView: a menu row whose accessibility info says
// whether it is checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.button.AccessibilityDelegateWrapper;

public class NavigationMenuItemView extends LinearLayout {
    public boolean checkable;

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new AccessibilityDelegateWrapper(this, 2).bridge);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }
}
