// Stand-in for AppLovin MAX's interstitial: a filled load makes it ready; shown, it is displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    public final String adUnitId;
    public MaxAdListener listener;
    public boolean ready;
    public boolean shown;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            ready = AppLovinSdk.fill;
            if (ready) listener.onAdLoaded(new MaxAd(adUnitId));
            else listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        boolean wasReady = ready;
        ready = false;
        AppLovinSdk.post(() -> {
            MaxAd ad = new MaxAd(adUnitId);
            if (!wasReady) {
                listener.onAdDisplayFailed(ad, new MaxError(-23, "Ad not ready"));
                return;
            }
            shown = true;
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
