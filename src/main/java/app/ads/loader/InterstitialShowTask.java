/*
 * Shows an interstitial before GameInfoLoader continues, trying AppLovin first and handing off to
 * UnityInterstitialShowTask when it cannot. Each branch either runs the Unity task or stores it as
 * the AppLovin manager's pendingShow. With no AppLovin manager at all, it instead runs initAds and
 * calls holder.loadData directly.
 */
package app.ads.loader;

import com.applovin.mediation.ads.MaxInterstitialAd;

import compat.content.AdConfig2;

import ads.AppLovinInterstitialListener;
import ads.AppLovinManager;

import app.ui.GameInfoLoader;

public final class InterstitialShowTask {

    public final GameInfoLoader holder;
    public final AdManager manager;
    public final AdConfig2 activity;

    public InterstitialShowTask(GameInfoLoader holder, AdManager adManager, AdConfig2 activity) {
        this.holder = holder;
        manager = adManager;
        this.activity = activity;
    }

    public void run() {
        AppLovinManager ad = this.manager.applovinManager;
        if (ad != null) {
            // shown instead whenever the AppLovin interstitial is not available
            UnityInterstitialShowTask callback = new UnityInterstitialShowTask(this.holder, this.manager, this.activity);
            if (ad.config.getAdConfig().getAppLovinConfig().getApplovinInterstitialId().length() == 0) {
                callback.run();
            } else if (!ad.isReady(this.activity)) {
                callback.run();
            } else {
                MaxInterstitialAd interstitialAd = ad.interstitial;
                // A missing or stale interstitial starts a fresh load for a later request, while
                // this request goes to Unity. A stale one is cleared first so that the load
                // replaces it.
                if (interstitialAd == null) {
                    ad.loadInterstitial(this.activity, null);
                    callback.run();
                } else if (!interstitialAd.isReady()) {
                    ad.interstitial = null;
                    ad.loadInterstitial(this.activity, null);
                    callback.run();
                } else {
                    if (ad.showListener == null) {
                        ad.showListener = new AppLovinInterstitialListener(ad);
                    }
                    // Set before showAd, so pendingShow already holds the Unity task when the ad
                    // is displayed; it is not run here.
                    ad.pendingShow = callback;
                    MaxInterstitialAd interstitial = ad.interstitial;
                    if (interstitial != null) {
                        interstitial.setListener(ad.showListener);
                    }
                    MaxInterstitialAd interstitial2 = ad.interstitial;
                    if (interstitial2 != null) {
                        interstitial2.showAd();
                    }
                }
            }
        } else {
            this.manager.initAds();
            this.holder.loadData();
        }
    }


}
