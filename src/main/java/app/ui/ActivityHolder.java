package app.ui;

import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;

/**
 * Only carries the MainActivity for Presenter and adds no behavior here.
 */
public final class ActivityHolder implements Presenter {
  public final MainActivity activity;

  public ActivityHolder(MainActivity activity) {
    this.activity = activity;
  }
}
