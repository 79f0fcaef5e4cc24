/*
 * Ends the system splash screen without an exit animation. On exit it unregisters itself from the
 * activity's SplashScreen and removes the splash view at once.
 */
package app.ui;

import android.app.Activity;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import com.privobex.Find.Markers.uiMadoka.activity.SplashActivity;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
  public final SplashActivity activity;

  public SplashExitListener(SplashActivity activity) {
    this.activity = activity;
  }

  public final void onSplashScreenExit(SplashScreenView splashScreenView) {
    Activity activity = this.activity;
    // After the listener is cleared, later splash exits no longer call back here.
    activity.getSplashScreen().clearOnExitAnimationListener();
    splashScreenView.remove();
  }
}
