// Stands in for Picasso's provider, which the system makes at app start: keeps the running app's context for the loader.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.content.Context;

public class PicassoProvider {
    public static Context context = ActivityThread.currentApplication();
}
