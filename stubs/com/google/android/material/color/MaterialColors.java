// Stand-in for Material's MaterialColors.getColor: a colour attribute resolved in the view's theme.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class MaterialColors {
    public static int getColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(context.getResources().getResourceName(attr) + " is not set in the theme");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
