/*
 * Moves from the splash screen to MainActivity when the app object's title is set, running screen
 * action 0 and finishing the splash. When the title is null, it shows an error dialog with code 2,
 * which makes DialogClickListener start a new TokenRequest.
 */
package app.ui;

import android.content.Intent;

import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;
import com.privobex.Find.appexomom.App;

import core.AppInit;
import navigation.ScreenAction;

public final class TokenCheckTask {
  public final SplashActivity activity;

  public TokenCheckTask(SplashActivity activity) {
    this.activity = activity;
  }

  public void navigateToMain() {
    AppInit init = this.activity.init;
    Intent intent = ((App) init.app).title == null
        ? null
        : new Intent(activity, MainActivity.class);
    if (intent != null) {
      activity.startActivity(intent);
      new ScreenAction(activity, 0).perform();
	 // Finishing removes the splash from the back stack, so Back does not return to it.
	 activity.finish();
    }
    if (intent == null) {
      SplashActivity.showErrorDialog(activity, "Get Token URL Failed, please try again", 2);
    }
  }
}
