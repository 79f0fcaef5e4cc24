// Stand-in for Google Mobile Ads' AdLoader (native ads): a filled load hands a NativeAd to the listener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Answers each load on the main thread from MobileAds.fill alone; the request passed to loadAd is
 * ignored.
 */
public class AdLoader {
    final Context context;
    final String adUnitId;
    NativeAd.OnNativeAdLoadedListener onLoaded;
    AdListener listener;

    AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (!MobileAds.fill) {
                listener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            onLoaded.onNativeAdLoaded(new NativeAd(context, adUnitId, listener));
            listener.onAdLoaded();
        });
    }

    public static class Builder {
        final AdLoader loader;

        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(context, adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.onLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        /**
         * The options are dropped, where Google's builder applies them to the loaded ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
