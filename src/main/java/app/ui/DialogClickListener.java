/*
 * Handles a dialog button press according to the code given at construction, not the button
 * pressed. Code 0 runs screen action 1, code 1 asks the activity to retry, and any other code
 * starts a TokenRequest with a new TokenCheckTask; each branch dismisses the dialog first.
 */
package app.ui;

import android.content.DialogInterface;

import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;

import core.AppInit;
import navigation.ScreenAction;
import tasks.TokenRequest;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  // Selects which dialog action this listener runs
  public final int which;
  public final SplashActivity activity;

  public DialogClickListener(SplashActivity activity, int which) {
    this.which = which;
    this.activity = activity;
  }

  /**
   * The dialog's which argument is ignored; the field of the same name chooses the branch.
   */
  public final void onClick(DialogInterface dialog, int which) {
	switch(this.which) {
		case 0:
			dialog.dismiss();
			new ScreenAction(activity, 1).perform();
		      break;
		case 1:
			dialog.dismiss();
			activity.retry();
			break;
		default:
			dialog.dismiss();
			AppInit init = activity.init;
			TokenCheckTask task = new TokenCheckTask(activity);
			new TokenRequest(init, task);
	}
  }
}
