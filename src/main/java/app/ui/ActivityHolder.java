package app.ui;

import androidx.appcompat.widget.n2_2;

import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;

/**
 * Only carries the MainActivity for n2_2 and adds no behavior here.
 */
public final class ActivityHolder implements n2_2 {
  public final MainActivity activity;

  public ActivityHolder(MainActivity activity) {
    this.activity = activity;
  }
}
