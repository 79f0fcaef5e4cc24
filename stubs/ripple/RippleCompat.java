// Stand-in for Material's RippleUtils: the platform ripple exists from API 21, and a ripple needs a
// colour, so none becomes transparent.
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public class RippleCompat {
    public static final boolean NATIVE_RIPPLE = Build.VERSION.SDK_INT >= 21;

    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
