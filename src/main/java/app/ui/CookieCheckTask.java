/*
 * Finishes the splash step by marking the SplashActivity ready. When the app object's label is
 * set, it starts HomeMadoka and runs screen action 0; when the label is null, it shows an error
 * dialog with code 1, which makes DialogClickListener call retry.
 */
package app.ui;

import android.content.Intent;

import com.privobex.Find.Markers.uiMadoka.activity.HomeMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;
import com.privobex.Find.appexomom.App;

import core.AppInit;
import navigation.ScreenAction;

public final class CookieCheckTask {
    public final SplashActivity activity;

    public CookieCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    public void navigateHome() {
        // The flag is set before the label check, so the splash condition releases the splash even
        // when navigation fails.
        this.activity.isReady = true;
        AppInit init = this.activity.init;
        Intent intent = ((App) init.app).label == null ? null :
            new Intent(activity, HomeMadoka.class);
        if (intent != null) {
            activity.startActivity(intent);
            new ScreenAction(activity, 0).perform();
        }
        if (intent == null) {
            SplashActivity.showErrorDialog(activity, "Get Cookies failed, please try again", 1);
        }
    }
}
