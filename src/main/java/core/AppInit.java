package core;

import android.app.Activity;

import com.google.gson.Gson;

/**
 * The per-screen helper: the application, one Gson, the screen and its context, made in each
 * screen's onCreate.
 */
public final class AppInit {
    public final Object app;
    public final Object gson;
    public final Object activity;
    public final Object context;

    public AppInit(Activity activity) {
        this.app = activity.getApplication();
        this.gson = new Gson();
        this.activity = activity;
        this.context = activity;
    }
}
