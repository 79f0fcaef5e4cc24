package androidx.appcompat.widget;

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

import ads.AppLovinNativeListener;
import ads.Fallback;
import compat.content.AdConfig2;

/**
 * The AppLovin MAX manager. a: the config; c: the interstitial listener used while showing;
 * d: the MaxInterstitialAd loaded or loading; e: the UnityInterstitialShowTask waiting on it;
 * f: the native MaxAd on screen.
 */
public final class w {
    public Object a;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public w(Config config) {
        this.a = config;
    }

    /** Sizes a loaded banner: full width, 50 dp high. */
    public void b(Context context, MaxAdView view) {
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, (int) (50 * context.getResources().getDisplayMetrics().density)));
    }

    /** Whether the SDK can serve; the first call sets it up. */
    public boolean f(Context context) {
        AppLovinSdk sdk = AppLovinSdk.getInstance(context);
        if (!sdk.isInitialized()) {
            sdk.initializeSdk();
        }
        return sdk.isInitialized();
    }

    /** Loads a native ad into the layout; the fallback runs when none can be had. */
    public void g(AdConfig2 activity, RelativeLayout layout, Fallback fallback) {
        String id = ((Config) this.a).getAdConfig().getAppLovinConfig().getApplovinNativeId();
        if (id.length() == 0 || !f(activity)) {
            fallback.execute();
            return;
        }
        MaxNativeAdLoader loader = new MaxNativeAdLoader(id, activity);
        loader.setNativeAdListener(new AppLovinNativeListener(this, loader, layout, activity, fallback));
        loader.loadAd();
    }

    /**
     * Loads an interstitial into d unless one is there; the fallback (may be null) runs when
     * none can be had.
     */
    public void h(AdConfig2 activity, Fallback fallback) {
        String id = ((Config) this.a).getAdConfig().getAppLovinConfig().getApplovinInterstitialId();
        if (id.length() == 0 || !f(activity)) {
            if (fallback != null) {
                fallback.execute();
            }
            return;
        }
        if (this.d != null) {
            return;
        }
        MaxInterstitialAd ad = new MaxInterstitialAd(id, activity);
        this.d = ad;
        ad.setListener(new MaxAdListener() {
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                d = null;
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
