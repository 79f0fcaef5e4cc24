// Stands in for AppCompat's ActionMenuView.OnMenuItemClickListener (the Toolbar's, held by its menu view).
package androidx.appcompat.widget;

public interface p_2 {
}
