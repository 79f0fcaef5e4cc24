// Stands in for AppCompat's Toolbar: its menu host (G), its menu callback (I) and whether its overflow menu shows (p()).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuHost G = new MenuHost();
    public c3_2 I;
    public boolean overflowShowing;

    public Toolbar(Context context) {
        super(context);
    }

    public boolean p() {
        return overflowShowing;
    }

    /** The menu providers (viewcompat.MenuItemProvider) offered each selected item in turn. */
    public static class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
