// Stands in for AndroidX core-splashscreen on API 31+: the platform SplashScreen shows the splash; its view is handed over on exit.
package splash;

import android.app.Activity;
import android.view.View;
import android.window.SplashScreen;

public class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreen platform;
    public View view;

    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        platform = activity.getSplashScreen();
        platform.setOnExitAnimationListener(splashView -> {
            view = splashView;
            splashView.remove();
        });
    }

    /** The platform's splash view, once the system has handed it over. */
    @Override
    public View getView() {
        return view;
    }
}
