// Stand-in for Material's RippleUtils: a ripple needs a colour, so none becomes transparent.
package q4;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class c_2 {
    public static ColorStateList a(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
