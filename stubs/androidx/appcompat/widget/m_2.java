// Stands in for AppCompat's ActionMenuPresenter: its menu (c) and its presenter callback (e).
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.MenuPresenterCallback;

public class m_2 {
    public MenuModel c;
    public MenuPresenterCallback e;
}
