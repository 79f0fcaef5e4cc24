// Stands in for AppCompat's ActionMenuView: its item click listener (A) and its menu builder callback (v).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuBuilderCallback;

public class ActionMenuView extends LinearLayout {
    public p_2 A;
    public MenuBuilderCallback v;

    public ActionMenuView(Context context) {
        super(context);
    }
}
