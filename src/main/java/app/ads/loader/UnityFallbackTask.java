/*
 * Fallback that starts a Unity interstitial load, passing a new UnityFallbackTask for the same
 * manager as its callback; without a Unity manager it runs initAds instead.
 */
package app.ads.loader;

import ads.Fallback;

import unity.UnityAdController;

public final class UnityFallbackTask implements Fallback {
    public final AdManager manager;

    public UnityFallbackTask(AdManager manager) {
        this.manager = manager;
    }

    @Override  // ads.Fallback
    public void execute() {
        UnityAdController unity = this.manager.unityManager;
        if (unity != null) {
            unity.loadInterstitial(new UnityFallbackTask(this.manager));
        } else {
            this.manager.initAds();
        }
    }
}
