// Stands in for AppCompat's SubMenuBuilder: the menu opened from an item of a parent menu.
package menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class SubMenuModel extends MenuModel {
    public final MenuModel parent;
    public final MenuItem item;

    public SubMenuModel(Context context, MenuModel parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parent.getRootMenu();
    }
}
