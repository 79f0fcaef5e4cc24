/*
 * Adapts toolbar menu events to a ToolbarActionHost: selections are always left unhandled here,
 * and mode changes are reported to the host's window callback as a panel closing or opening,
 * depending on whether the overflow menu is showing.
 */
package compat.content;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import menu.MenuBuilderCallback;
import menu.MenuModel;

public class ToolbarCallbackAdapter implements Toolbar.OnMenuItemClickListener, MenuBuilderCallback {
    public final ToolbarActionHost host;

    public ToolbarCallbackAdapter(ToolbarActionHost host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always false; ContentDelegate.onMenuItemSelected reads host from this adapter and calls
        // the window callback itself.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // 108 is the support action bar panel feature id
        if (((ToolbarWidgetWrapper) host.decorToolbar).toolbar.isOverflowMenuShowing())
            // The overflow menu is showing, so the panel is closed
            host.windowCallback.onPanelClosed(108, menu);
        else if (host.windowCallback.onPreparePanel(
                Window.FEATURE_OPTIONS_PANEL, null, menu))
            host.windowCallback.onMenuOpened(108, menu);

    }
}
