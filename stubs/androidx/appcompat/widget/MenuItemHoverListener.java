// Stands in for AppCompat's MenuItemHoverListener: told when the pointer leaves or enters an item.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface MenuItemHoverListener {
    void onItemHoverExit(MenuModel menu, MenuItem item);

    void onItemHoverEnter(MenuModel menu, MenuItem item);
}
