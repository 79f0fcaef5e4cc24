// Stand-in for AndroidX DrawableCompat (wrap, setTint, setTintList, setTintMode); from API 23 the drawable does it itself.
package com.bumptech.glide;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class c_2 {
    public static Drawable N(Drawable drawable) {
        return drawable;
    }

    public static void E(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void F(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void G(Drawable drawable, PorterDuff.Mode mode) {
        drawable.setTintMode(mode);
    }
}
