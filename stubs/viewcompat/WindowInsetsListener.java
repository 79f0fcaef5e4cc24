// Stands in for AndroidX OnApplyWindowInsetsListener.
package viewcompat;

import android.view.View;

public interface WindowInsetsListener {
    InsetsValue onApplyWindowInsets(View v, InsetsValue insets);
}
