package compat.content;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's own controls; type 7 (the back image) closes the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int type;

    public BackClickListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 7) {
            activity.finish();
        }
    }
}
