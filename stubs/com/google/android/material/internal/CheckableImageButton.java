// Stand-in for Material's CheckableImageButton: an ImageButton that can be checked while it is
// checkable, which its accessibility info reports.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.ImageButton;

import app.ui.button.AccessibilityDelegateWrapper;

public class CheckableImageButton extends ImageButton implements Checkable {
    public boolean checkable = true;
    public boolean checked;

    public CheckableImageButton(Context context) {
        this(context, null);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new AccessibilityDelegateWrapper(this, 1).bridge);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean c) {
        if (this.checkable && checked != c) {
            checked = c;
            // Without Material's onCreateDrawableState override, this refresh adds no checked
            // state to the drawable.
            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
