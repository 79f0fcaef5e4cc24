// Stands in for AppCompat's ToolbarWidgetWrapper: the decor toolbar around a Toolbar (a).
package androidx.appcompat.widget;

public class e3_2 {
    public final Toolbar a;

    public e3_2(Toolbar a) {
        this.a = a;
    }
}
