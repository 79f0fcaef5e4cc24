// Stands in for AndroidX WindowInsetsCompat.Builder on API 29: the platform WindowInsets.Builder.
package viewcompat;

import android.view.WindowInsets;

public class InsetsBuilder29 extends InsetsBuilder {
    public final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public InsetsValue build() {
        return new InsetsValue(builder.build());
    }
}
