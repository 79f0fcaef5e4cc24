// Stands in for AppCompat's Toolbar menu callback type (the action bar's, held by the Toolbar).
package androidx.appcompat.widget;

public interface c3_2 {
}
