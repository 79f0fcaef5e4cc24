// Stands in for AndroidX core-splashscreen below API 31: the splash is the window background, held until the keep condition lets the first frame draw.
package splash;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

public class SplashScreenImpl {
    public final Activity activity;
    public SplashCondition condition = () -> false;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    /** Sets the window background to the theme's background with the app icon centred. */
    public void install() {
        TypedValue bg = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, bg, true);
        Drawable back = bg.resourceId != 0 ? activity.getDrawable(bg.resourceId) : new ColorDrawable(bg.data);
        LayerDrawable splash = new LayerDrawable(new Drawable[]{back,
                activity.getApplicationInfo().loadIcon(activity.getPackageManager())});
        splash.setLayerGravity(1, Gravity.CENTER);
        activity.getWindow().setBackgroundDrawable(splash);
    }

    /** The view the splash is drawn on. */
    public View getView() {
        return activity.getWindow().getDecorView();
    }

    /** Cancels every frame while the condition holds; the first frame it lets through ends the splash. */
    public void setKeepOnScreenCondition(SplashCondition condition) {
        this.condition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (SplashScreenImpl.this.condition.shouldKeep()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
