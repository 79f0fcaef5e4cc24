/*
 * Treats any key event on a splash dialog as leaving it. The listener dismisses the dialog, runs
 * screen action 1 and returns true, which consumes every key code and action.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;

import navigation.ScreenAction;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
  public final SplashActivity activity;

  public DialogKeyListener(SplashActivity activity) {
    this.activity = activity;
  }

  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    dialog.dismiss();
    new ScreenAction(activity, 1).perform();
	return true;
  }
}
