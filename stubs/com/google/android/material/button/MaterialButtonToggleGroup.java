// Stand-in for Material's MaterialButtonToggleGroup: a row of MaterialButtons joined into one
// shape (the first keeps its left corners, the last its right ones), each told its column for
// accessibility.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.button.AccessibilityDelegateWrapper;
import app.ui.button.ShapeAppearance;
import app.ui.button.ToggleGroupHolder;

import java.util.HashMap;

import shape.ShapeAppearanceBuilder;
import shape.ShapeAppearanceModel;

public class MaterialButtonToggleGroup extends LinearLayout {
    public final ToggleGroupHolder holder = new ToggleGroupHolder(this, null);
    // Each button's own corners, from before the join
    public final HashMap<MaterialButton, ShapeAppearance> originalCornerData = new HashMap<>();

    public MaterialButtonToggleGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Unlike Material's group, no checked-state tracking, single selection or checked
        // listeners are set up for an added button.
        super.addView(child, index, params);
        if (child instanceof MaterialButton) {
            MaterialButton button = (MaterialButton) child;
            ShapeAppearanceModel s = button.materialButtonHelper.shapeAppearance;
            originalCornerData.put(button, new ShapeAppearance(s.topLeftCornerSize, s.bottomLeftCornerSize, s.topRightCornerSize, s.bottomRightCornerSize));
            button.setAccessibilityDelegate(new AccessibilityDelegateWrapper(this, 0).bridge);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof MaterialButton) {
            originalCornerData.remove(child);
        }
    }

    // A gone child is not counted
    public boolean isChildVisible(int i) {
        return getChildAt(i).getVisibility() != View.GONE;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Corners are joined left to right even in a vertical group; Material's group joins top
        // and bottom there.
        int first = -1, last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MaterialButton && isChildVisible(i)) {
                first = first < 0 ? i : first;
                last = i;
            }
        }
        for (int i = first; i >= 0 && i <= last; i++) {
            if (!(getChildAt(i) instanceof MaterialButton) || !isChildVisible(i)) {
                continue;
            }
            MaterialButton button = (MaterialButton) getChildAt(i);
            ShapeAppearance own = originalCornerData.get(button);
            ShapeAppearanceBuilder s = new ShapeAppearanceBuilder(button.materialButtonHelper.shapeAppearance);
            s.topLeftCornerSize = i == first ? own.topLeftCorner : ShapeAppearance.ZERO_CORNER;
            s.bottomLeftCornerSize = i == first ? own.bottomLeftCorner : ShapeAppearance.ZERO_CORNER;
            s.topRightCornerSize = i == last ? own.topRightCorner : ShapeAppearance.ZERO_CORNER;
            s.bottomRightCornerSize = i == last ? own.bottomRightCorner : ShapeAppearance.ZERO_CORNER;
            button.setShapeAppearanceModel(s.build());
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
