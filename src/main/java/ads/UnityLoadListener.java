/*
 * Tracks whether the Unity interstitial placement is loaded by setting owner.interstitialReady on
 * load results. On any load failure it also runs a pending fallback through its manager's initAds
 * and then clears it.
 */
package ads;

import com.privobex.Find.modelexomom.app.Config;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.ads.loader.UnityFallbackTask;
import unity.UnityAdController;
import kotlin.jvm.internal.Intrinsics;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final UnityAdController owner;

    public UnityLoadListener(UnityAdController unityAdController) {
        this.owner = unityAdController;
    }

    @Override
    public void onUnityAdsAdLoaded(String str) {
        // owner.config is cast to Config and the interstitial id is read again on every callback;
        // areEqual treats null ids safely, and loads for any other placement are ignored.
        if (Intrinsics.areEqual(str, ((Config) this.owner.config).getAdConfig().getUnityConfig().getUnityInterstitialId())) {
            this.owner.interstitialReady = true;
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        if (Intrinsics.areEqual(str, ((Config) this.owner.config).getAdConfig().getUnityConfig().getUnityInterstitialId())) {
            this.owner.interstitialReady = false;
        }

        // Any failed load, for any placement, sets the ads up again when a fallback is pending and
        // clears it, not only the interstitial one.
        UnityFallbackTask fallbackTask = (UnityFallbackTask) this.owner.fallbackTask;
        if (fallbackTask != null) {
            fallbackTask.manager.initAds();
        }

        this.owner.fallbackTask = null;
    }

}
