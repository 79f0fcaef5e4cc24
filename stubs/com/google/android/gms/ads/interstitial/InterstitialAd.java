// Stand-in for Google Mobile Ads' InterstitialAd: a filled load gives an ad that is shown once, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    public FullScreenContentCallback callback;
    public boolean shown;

    /**
     * The ad unit id and request are ignored; only MobileAds.fill decides, unlike the real network
     * load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.fill) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        MobileAds.show(callback, shown);
        shown = true;
    }
}
