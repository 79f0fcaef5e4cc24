package transition;

import android.app.Activity;

/**
 * The animation of a screen change started from activity: type 0 fades the new screen in over the
 * old one.
 */
public final class ActivityTransition {
    public final Activity activity;
    public final int type;

    public ActivityTransition(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void start() {
        switch (type) {
            case 0:
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }
}
