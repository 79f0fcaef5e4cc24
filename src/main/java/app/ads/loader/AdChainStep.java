/*
 * Callback that AdManager.loadAdmobInterstitial passes to the AdMob interstitial load. When run,
 * it starts an AppLovin interstitial load with a UnityFallbackTask as its fallback, or calls
 * initAds to create all three ad wrappers if AppLovin is not set up yet.
 */
package app.ads.loader;

import compat.content.AdConfig2;

import ads.AdCallback;
import ads.AppLovinManager;

public final class AdChainStep implements AdCallback {
    public final AdManager manager;

    public final AdConfig2 activity;

    public AdChainStep(AdManager manager, AdConfig2 activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // next in the chain: AppLovin interstitial, then Unity
        AppLovinManager ad = this.manager.applovinManager;
        if (ad != null) {
            ad.loadInterstitial(this.activity, new UnityFallbackTask(this.manager));
        } else {
            this.manager.initAds();
        }
    }
}
