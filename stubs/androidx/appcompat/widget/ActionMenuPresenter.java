// Stands in for AppCompat's ActionMenuPresenter: its menu and its presenter callback.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuModel menu;
    public MenuPresenterCallback callback;
}
