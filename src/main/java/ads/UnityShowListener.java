/*
 * Ends a Unity ad show the same way for completion and failure. Each path marks the interstitial
 * as not ready, clears pending state on the controller, and then calls loadData on the stored
 * holder. Start and click events are ignored.
 */
package ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads.loader.AdCallbackHolder;
import unity.UnityAdController;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdController owner;
    public final AdCallbackHolder callback;

    public UnityShowListener(UnityAdController unityAdController, AdCallbackHolder adCallbackHolder) {
        this.owner = unityAdController;
        this.callback = adCallbackHolder;
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        this.owner.interstitialReady = false;
        // The pending state is cleared before the holder's loadData runs.
        UnityAdController.clearPending(this.owner, null, 1);
        this.callback.holder.loadData();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) { }

    @Override
    public void onUnityAdsShowClick(String placementId) { }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
        this.owner.interstitialReady = false;

        UnityAdController.clearPending(this.owner, null, 1);
        this.callback.holder.loadData();
    }
}
