// Stand-in for AndroidX AppCompat's AppCompatDelegate: the one static switch the app sets.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
