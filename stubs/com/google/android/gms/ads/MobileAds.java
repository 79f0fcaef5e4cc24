// Stand-in for Google Mobile Ads' SDK entry point: loads answer no-fill unless a test sets `fill`.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static boolean fill;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    public static void initialize(Context context) {
    }

    // Every answer comes later on the main thread, as the SDK's do.
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    // A full-screen ad is shown once, then dismissed; showing it again fails.
    public static void show(FullScreenContentCallback callback, boolean again) {
        post(() -> {
            if (callback == null) return;
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
