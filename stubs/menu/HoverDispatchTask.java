// Stands in for AppCompat's CascadingMenuPopup hover task: closes the menu shown after the hovered one, then opens the hovered item's submenu.
package menu;

import android.view.Menu;
import android.view.MenuItem;

import compat.content.ContentDelegate;

public class HoverDispatchTask implements Runnable {
    public final ShownMenuInfo next;
    public final MenuItem item;
    public final MenuModel menu;

    public HoverDispatchTask(ContentDelegate owner, ShownMenuInfo next, MenuItem item, MenuModel menu, int type) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, Menu.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
