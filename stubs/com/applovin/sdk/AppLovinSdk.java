// Stand-in for the AppLovin SDK entry point: setup is recorded; MAX loads answer no-fill unless a test sets `fill`.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    public static boolean fill;
    static AppLovinSdk instance;
    boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void initializeSdk() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    // Every answer comes later on the main thread, as the SDK's do.
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
