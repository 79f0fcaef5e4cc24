/*
 * Reports an AdMob interstitial load to the shared manager: a loaded ad is stored for a later
 * show, while a failure clears the stored ad and runs the next step, which may be null.
 */
package interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdCallback;
import ads2.AdManager;

/**
 * Keeps a loaded AdMob interstitial in manager.interstitialAd; without one the next step runs.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdCallback callback;
    public final AdManager manager;

    public InterstitialLoadCallback(AdCallback callback, AdManager manager) {
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.manager.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared so that after a failed load the manager holds no ad, not even one kept from an
        // earlier load.
        this.manager.interstitialAd = null;
        if (this.callback != null) {
            this.callback.execute();
        }
    }
}
