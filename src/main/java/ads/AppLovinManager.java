package ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.privobex.Find.modelexomom.app.Config;

import app.ads.loader.UnityInterstitialShowTask;
import compat.content.AdConfig2;

/**
 * The AppLovin MAX manager: the config, the interstitial listener used while showing, the
 * interstitial loaded or loading, the Unity show task waiting on it and the native ad on screen.
 */
public final class AppLovinManager {
    public Config config;
    public MaxAdListener showListener;
    public MaxInterstitialAd interstitial;
    public UnityInterstitialShowTask pendingShow;
    public MaxAd nativeAd;

    public AppLovinManager(Config config) {
        this.config = config;
    }

    /** Sizes a loaded banner: full width, 50 dp high. */
    public void sizeBanner(Context context, MaxAdView view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    /** Whether the SDK can serve; the first call sets it up. */
    public boolean isReady(Context context) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        if (!sdk.isInitialized()) {
            sdk.initializeSdk();
        }
        return sdk.isInitialized();
    }

    /** Loads a native ad into the layout; the fallback runs when none can be had. */
    public void loadNative(AdConfig2 activity, RelativeLayout layout, Fallback fallback) {
        String id = this.config.getAdConfig().getAppLovinConfig().getApplovinNativeId();
        if (id.length() == 0 || !isReady(activity)) {
            fallback.execute();
            return;
        }
        MaxNativeAdLoader loader = new MaxNativeAdLoader(id, activity);
        loader.setNativeAdListener(new AppLovinNativeListener(this, loader, layout, activity, fallback));
        loader.loadAd();
    }

    /**
     * Loads an interstitial unless one is there; the fallback (may be null) runs when
     * none can be had.
     */
    public void loadInterstitial(AdConfig2 activity, Fallback fallback) {
        String id = this.config.getAdConfig().getAppLovinConfig().getApplovinInterstitialId();
        if (id.length() == 0 || !isReady(activity)) {
            if (fallback != null) {
                fallback.execute();
            }
            return;
        }
        if (this.interstitial != null) {
            return;
        }
        MaxInterstitialAd ad = new MaxInterstitialAd(id, activity);
        this.interstitial = ad;
        ad.setListener(new MaxAdListener() {
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                interstitial = null;
                if (fallback != null) {
                    fallback.execute();
                }
            }

            public void onAdLoaded(MaxAd maxAd) { }

            public void onAdDisplayed(MaxAd maxAd) { }

            public void onAdHidden(MaxAd maxAd) { }

            public void onAdClicked(MaxAd maxAd) { }

            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) { }
        });
        ad.loadAd();
    }
}
