// Stands in for AndroidX WindowInsetsCompat: the platform WindowInsets, compared by value.
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

public class InsetsValue {
    public final WindowInsets insets;

    public InsetsValue(WindowInsets insets) {
        this.insets = insets;
    }

    public int getTopInset() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public boolean isConsumed() {
        return insets != null && insets.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsValue && Objects.equals(insets, ((InsetsValue) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
