// Stands in for AppCompat's MenuItemHoverListener: f on leaving an item, d on entering it.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuModel;

public interface u1_2 {
    void f(MenuModel menu, MenuItem item);

    void d(MenuModel menu, MenuItem item);
}
