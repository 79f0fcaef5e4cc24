// Stand-in for AndroidX ViewBindings under a shrunk name: l(root, id) finds a view below root's children.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public class e_2 {
    public static View l(View root, int id) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }
}
