// Stand-in for AppLovin MAX's native ad loader: a filled load renders a MaxNativeAdView; a tap on it is the ad's click.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    public final String adUnitId;
    final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (!AppLovinSdk.fill) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId);
            MaxNativeAdView view = new MaxNativeAdView(context, adUnitId);
            view.setOnClickListener(v -> listener.onNativeAdClicked(ad));
            listener.onNativeAdLoaded(view, ad);
        });
    }

    // The stand-in holds nothing per ad to free.
    public void destroy(MaxAd ad) {
    }
}
