// Stands in for AppCompat's Toolbar: its menu host, its menu item click listener and whether its overflow menu shows.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHost menuHostHelper = new MenuHost();
    public OnMenuItemClickListener onMenuItemClickListener;
    public boolean overflowShowing;

    public Toolbar(Context context) {
        super(context);
    }

    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }

    /** The action bar's listener for items of the toolbar's menu. */
    public interface OnMenuItemClickListener {
    }

    /** The menu providers (viewcompat.MenuItemProvider) offered each selected item in turn. */
    public static class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
