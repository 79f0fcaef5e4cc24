package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import compat.content.AdConfig2;

/**
 * Shows MAX native ads in a container and keeps the displayed ad in owner.nativeAd, so that ad can be
 * destroyed when it is replaced.
 */
public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final AppLovinManager owner;
    public final MaxNativeAdLoader loader;
    public final RelativeLayout container;
    public final AdConfig2 config;
    public final Fallback fallback;

    public AppLovinNativeListener(AppLovinManager manager, MaxNativeAdLoader maxNativeAdLoader, RelativeLayout relativeLayout, AdConfig2 showAdNativeInput, Fallback fallbackCallback) {
        this.owner = manager;
        this.loader = maxNativeAdLoader;
        this.container = relativeLayout;
        this.config = showAdNativeInput;
        this.fallback = fallbackCallback;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        super.onNativeAdLoaded(maxNativeAdView, maxAd);

        // The previous ad must be destroyed through the loader before owner.nativeAd is overwritten.
        // Otherwise its only reference here would be lost without destroy being called.
        MaxAd maxAd2 = this.owner.nativeAd;
        if (maxAd2 != null) {
            this.loader.destroy(maxAd2);
        }

        this.owner.nativeAd = maxAd;
        this.container.setVisibility(View.VISIBLE);
        this.container.removeAllViews();
        this.container.addView(maxNativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
        super.onNativeAdLoadFailed(str, maxError);
        // A load failure goes to the fallback, and owner.nativeAd and the container keep whatever was
        // shown before.
        this.fallback.execute();
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
        super.onNativeAdClicked(maxAd);
        // A click calls owner.loadNative with the same config, container and fallback.
        this.owner.loadNative(this.config, this.container, this.fallback);
    }
}
