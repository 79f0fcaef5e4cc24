/*
 * Exercises ContentDelegate in its menu roles, and ToolbarCallbackAdapter, under Robolectric,
 * recording every callback in the shared calls list and asserting that list exactly. The adapter
 * forwards to a Window.Callback built as a dynamic proxy that logs "method:firstArg" and returns
 * the answer field, so a test changes what the window callback reports by flipping answer. Each
 * ContentDelegate wraps a different object (a presenter, a cascading popup, an ActionMenuView, a
 * Toolbar), with an integer choosing the role. The tests check how it passes submenu opens and
 * closes, delayed hover opens and item selections on to the next handler.
 */
package delegate;

import static org.junit.Assert.*;

import android.os.Looper;
import android.view.*;
import androidx.appcompat.widget.*;
import compat.content.*;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** ContentDelegate's menu roles and ToolbarCallbackAdapter. */
@RunWith(RobolectricTestRunner.class)
public class DelegateMenuTest {
    /**
     * A single MenuModel is shared by every test; the toolbar takes its context from it.
     */
    final MenuModel menu = new MenuModel(RuntimeEnvironment.getApplication());
    final List<String> calls = new ArrayList<>();
    final Toolbar toolbar = new Toolbar(menu.getContext());
    boolean answer;
    /**
     * The proxy handler's ArrayList.add always returns true, so the result the adapter sees is
     * exactly answer, after the call has been logged.
     */
    final ToolbarCallbackAdapter adapter = new ToolbarCallbackAdapter(new ToolbarActionHost(new ToolbarWidgetWrapper(toolbar),
            (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(), new Class[]{Window.Callback.class},
                    (p, m, a) -> calls.add(m.getName() + ":" + a[0]) && answer)));

    @Test
    public void presenterCallbacks() {
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.menu = menu;
        ContentDelegate callback = new ContentDelegate(presenter, 1);
        SubMenuModel sub = new SubMenuModel(menu.getContext(), menu, menu.add("More"));
        // With no presenter callback set, opening the submenu reports false.
        assertFalse(callback.onOpenSubMenu(sub));
        presenter.callback = new MenuPresenterCallback() {
            public void onCloseMenu(MenuModel m, boolean all) { calls.add("close:" + (m == sub) + all); }
            public boolean onOpenSubMenu(MenuModel m) { return calls.add("open"); }
        };
        // With a callback set, a submenu is forwarded and the callback's add() gives true, while
        // the root menu is not forwarded and gives false, so only one "open" is logged.
        assertTrue(callback.onOpenSubMenu(sub));
        assertFalse(callback.onOpenSubMenu(menu));
        // The close is forwarded with the same menu and flag, logged as close:truetrue (the same
        // submenu, and closeAll true).
        callback.onCloseMenu(sub, true);
        assertEquals(List.of("open", "close:truetrue"), calls);
    }

    @Test
    public void hoverOpensSubmenuAfterDelayUnlessLeft() {
        CascadingPopup popup = new CascadingPopup();
        // The popup must list the menu as showing for the hover to act on it.
        popup.showingMenus.add(new ShownMenuInfo(menu));
        MenuItem item = menu.addSubMenu("Sub").getItem().setOnMenuItemClickListener(i -> calls.add("opened"));
        ContentDelegate hover = new ContentDelegate(popup, 2);
        // Leaving before the delay cancels the pending open, so 300 ms later nothing has run.
        hover.onItemHoverEnter(menu, item);
        hover.onItemHoverExit(menu, item);
        idle(300);
        assertTrue(calls.isEmpty());
        hover.onItemHoverEnter(menu, item);
        // Re-entering schedules the open 200 ms later: at 199 ms nothing has run, and one more
        // millisecond fires the item's click listener.
        idle(199);
        assertTrue(calls.isEmpty());
        idle(1);
        assertEquals(List.of("opened"), calls);
    }

    void idle(long ms) {
        // idleFor advances the looper's fake clock and runs only the messages that fall due within
        // that span.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void selectionGoesToProvidersThenWindowCallback() {
        toolbar.onMenuItemClickListener = adapter;
        ActionMenuView menuView = new ActionMenuView(menu.getContext());
        ContentDelegate selection = new ContentDelegate(menuView, 3);
        MenuItem item = menu.add("S");
        // With no click listener on the ActionMenuView, the selection is not handled.
        assertFalse(selection.onMenuItemSelected(menu, item));
        // Chains the view's listener to a ContentDelegate around the toolbar, which offers
        // selections to the toolbar's menu providers and then to its onMenuItemClickListener, the
        // adapter.
        menuView.onMenuItemClickListener = new ContentDelegate(toolbar, 4);
        for (String name : List.of("a", "b", "c"))
            toolbar.menuHostHelper.menuProviders.add((viewcompat.MenuItemProvider) i -> calls.add(name) && !name.equals("a"));
        assertTrue(selection.onMenuItemSelected(menu, item));
        // Providers are asked in order until one handles the item, so "c" is never called.
        assertEquals(List.of("a", "b"), calls);
        toolbar.menuHostHelper.menuProviders.clear();
        // With no providers left, the selection reaches the window callback through the adapter,
        // logged with feature 0, and answer true makes it handled.
        answer = true;
        assertTrue(selection.onMenuItemSelected(menu, item));
        assertEquals("onMenuItemSelected:0", calls.get(2));
    }

    @Test
    public void menuModeChangeReportsPanel() {
        // While the overflow is hidden, the adapter calls onPreparePanel(0) and reports
        // onMenuOpened(108) only if that returns true; once the overflow shows, it reports only
        // onPanelClosed(108). So the three calls log a prepare (false), a prepare followed by an
        // open (true), and a close.
        adapter.onMenuModeChange(menu);
        answer = true;
        adapter.onMenuModeChange(menu);
        toolbar.overflowShowing = true;
        adapter.onMenuModeChange(menu);
        assertEquals(List.of("onPreparePanel:0", "onPreparePanel:0", "onMenuOpened:108", "onPanelClosed:108"), calls);
    }
}
