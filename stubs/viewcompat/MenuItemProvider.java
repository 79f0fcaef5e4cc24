// Stands in for AndroidX MenuProvider: offered a selected menu item; true when it handled it.
package viewcompat;

import android.view.MenuItem;

public interface MenuItemProvider {
    boolean onMenuItemSelected(MenuItem item);
}
