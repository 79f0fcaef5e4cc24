/*
 * Last stop of the interstitial show chain: it shows a Unity interstitial if one is ready,
 * otherwise it lets GameInfoLoader continue at once. With no Unity interstitial id it only calls
 * loadData. When no ad is ready it starts a load for a later request and then calls loadData. With
 * no Unity manager it runs initAds and calls loadData.
 */
package app.ads.loader;

import com.privobex.Find.modelexomom.app.Config;
import com.unity3d.ads.UnityAds;

import compat.content.AdConfig2;

import ads.UnityShowListener;

import app.ui.GameInfoLoader;

import unity.UnityAdController;

public final class UnityInterstitialShowTask {

    public final GameInfoLoader holder;
    public final AdManager manager;
    public final AdConfig2 activity;

    public UnityInterstitialShowTask(GameInfoLoader holder, AdManager adManager, AdConfig2 activity) {
        this.holder = holder;
        manager = adManager;
        this.activity = activity;
    }

    public void run() {
        UnityAdController ad = this.manager.unityManager;
        if (ad != null) {
            AdCallbackHolder callbackHolder = new AdCallbackHolder(this.holder);
            if (((Config) ad.config).getAdConfig().getUnityConfig().getUnityInterstitialId().length() == 0) {
                this.holder.loadData();
            } else if (!ad.interstitialReady) {
                ad.interstitialReady = false;
                ad.loadInterstitial(null);
                this.holder.loadData();
            } else {
                // On this path loadData is not called here; the holder instead goes to
                // UnityShowListener inside an AdCallbackHolder.
                UnityShowListener listener = new UnityShowListener(ad, callbackHolder);
                UnityAds.show(this.activity, ((Config) ad.config).getAdConfig().getUnityConfig().getUnityInterstitialId(), listener);
            }
        } else {
            this.manager.initAds();
            this.holder.loadData();
        }
    }


}
