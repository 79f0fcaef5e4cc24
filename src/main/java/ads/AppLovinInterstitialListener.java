package ads;

import androidx.appcompat.widget.w;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.ads.loader.UnityInterstitialShowTask;

/**
 * Every end state of a MAX interstitial clears owner.d and owner.e. Only onAdHidden completes the
 * task's holder; load or display failure runs the task.
 */
public final class AppLovinInterstitialListener implements MaxAdListener {
    public final w owner;

    public AppLovinInterstitialListener(w wVar) {
        this.owner = wVar;
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.owner.d = null;
        UnityInterstitialShowTask task = (UnityInterstitialShowTask) this.owner.e;
        if (task != null) {
            task.run();
        }
        // The field is cleared even when no task was pending, so a later event finds nothing to
        // run.
        this.owner.e = null;
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.owner.d = null;
        UnityInterstitialShowTask task = (UnityInterstitialShowTask) this.owner.e;
        if (task != null) {
            task.holder.loadData();
        }
        this.owner.e = null;
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.owner.d = null;
        UnityInterstitialShowTask task = (UnityInterstitialShowTask) this.owner.e;
        if (task != null) {
            task.run();
        }
        this.owner.e = null;
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }
}
