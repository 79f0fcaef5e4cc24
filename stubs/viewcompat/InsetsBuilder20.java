// Stands in for AndroidX WindowInsetsCompat.Builder on API 20-28: a copy of the platform's empty (consumed) insets.
package viewcompat;

import android.view.WindowInsets;

public class InsetsBuilder20 extends InsetsBuilder {
    @Override
    public InsetsValue build() {
        try {
            return new InsetsValue(new WindowInsets((WindowInsets) WindowInsets.class.getDeclaredField("CONSUMED").get(null)));
        } catch (ReflectiveOperationException e) {
            return super.build();
        }
    }
}
