// Stands in for AppCompat's ToolbarWidgetWrapper: the decor toolbar around a Toolbar.
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar toolbar;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
