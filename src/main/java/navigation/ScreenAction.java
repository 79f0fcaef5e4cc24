package navigation;

import android.app.Activity;

/**
 * A screen's way on or out. Type 0 runs the forward transition (a fade) after the next screen has
 * been started; type 1 leaves: the screen finishes, and with the splash the app.
 */
public final class ScreenAction {
    public final Activity activity;
    public final int type;

    public ScreenAction(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void perform() {
        if (type == 0) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            activity.finish();
        }
    }
}
