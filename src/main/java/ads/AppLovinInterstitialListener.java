/*
 * Keeps AppLovinManager's interstitial state in step with the events of the MAX interstitial it
 * shows. The ad and the pending show task live in two fields on the owner, so this listener works
 * only through them. Failure paths run the task, while the hidden path calls loadData on its
 * holder.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads.loader.UnityInterstitialShowTask;

/**
 * Every end state of a MAX interstitial clears owner.interstitial and owner.pendingShow. Only
 * onAdHidden completes the task's holder; load or display failure runs the task.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final AppLovinManager owner;

    public AppLovinInterstitialListener(AppLovinManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.owner.interstitial = null;
        // The task is read into a local before the field is cleared, and it runs before
        // pendingShow is set to null.
        UnityInterstitialShowTask task = this.owner.pendingShow;
        if (task != null) {
            task.run();
        }
        this.owner.pendingShow = null;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.owner.interstitial = null;
        UnityInterstitialShowTask task = this.owner.pendingShow;
        if (task != null) {
            // A normal close skips run() and goes straight to the holder's loadData.
            task.holder.loadData();
        }
        this.owner.pendingShow = null;
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.owner.interstitial = null;
        UnityInterstitialShowTask task = this.owner.pendingShow;
        if (task != null) {
            task.run();
        }
        this.owner.pendingShow = null;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * A successful load changes no state here, and owner.interstitial stays as it was.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }
}
