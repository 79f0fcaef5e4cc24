package ads;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.w;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import compat.content.AdConfig2;

/**
 * Shows MAX native ads in a container and keeps the displayed ad in owner.f, so that ad can be
 * destroyed when it is replaced.
 */
public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final w owner;
    public final MaxNativeAdLoader loader;
    public final RelativeLayout container;
    public final AdConfig2 config;
    public final Fallback fallback;

    public AppLovinNativeListener(w wVar, MaxNativeAdLoader maxNativeAdLoader, RelativeLayout relativeLayout, AdConfig2 showAdNativeInput, Fallback fallbackCallback) {
        this.owner = wVar;
        this.loader = maxNativeAdLoader;
        this.container = relativeLayout;
        this.config = showAdNativeInput;
        this.fallback = fallbackCallback;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        super.onNativeAdLoaded(maxNativeAdView, maxAd);

        // The previous ad must be destroyed through the loader before owner.f is overwritten.
        // Otherwise its only reference here would be lost without destroy being called.
        MaxAd maxAd2 = (MaxAd) this.owner.f;
        if (maxAd2 != null) {
            this.loader.destroy(maxAd2);
        }

        this.owner.f = maxAd;
        this.container.setVisibility(0);
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
        super.onNativeAdLoadFailed(str, maxError);
        // A load failure goes to the fallback, and owner.f and the container keep whatever was
        // shown before.
        this.fallback.execute();
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        // A click calls owner.g with the same config, container and fallback.
        this.owner.g(this.config, this.container, this.fallback);
    }
}
