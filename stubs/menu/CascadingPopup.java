// Stands in for AppCompat's CascadingMenuPopup: the menus it shows, in order, and the handler that delays hovers.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List showingMenus = new ArrayList();
}
