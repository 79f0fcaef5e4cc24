// Stands in for AppCompat's ActionMenuView: its item click listener (the Toolbar's) and its menu builder callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuBuilderCallback;

public class ActionMenuView extends LinearLayout {
    public OnMenuItemClickListener onMenuItemClickListener;
    public MenuBuilderCallback menuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }

    public interface OnMenuItemClickListener {
    }
}
