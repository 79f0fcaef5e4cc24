package compat.content;

import android.view.Window;

/**
 * The action bar a Toolbar stands for: its decor toolbar and the window callback that menu events
 * are reported to.
 */
public class ToolbarActionHost {
    public final Object decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarActionHost(Object decorToolbar, Window.Callback windowCallback) {
        this.decorToolbar = decorToolbar;
        this.windowCallback = windowCallback;
    }
}
