// Stand-in for Material's RippleUtils.USE_FRAMEWORK_RIPPLE: the platform ripple exists from API 21.
package ripple;

import android.os.Build;

public class RippleCompat {
    public static final boolean NATIVE_RIPPLE = Build.VERSION.SDK_INT >= 21;
}
