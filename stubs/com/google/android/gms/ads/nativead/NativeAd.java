// Stand-in for Google Mobile Ads' NativeAd: a filled ad's assets, made from its ad unit id.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Image icon;
    public final AdListener listener;

    public NativeAd(Context context, String adUnitId, AdListener listener) {
        headline = adUnitId;
        body = "Sponsored by " + adUnitId;
        callToAction = "Open";
        icon = new Image(new ColorDrawable(0xFF000000 | adUnitId.hashCode()));
        this.listener = listener;
    }

    /**
     * Store and advertiser are always null in this stub; the real NativeAd returns them when the
     * served ad has them.
     */
    public String getStore() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public static class Image {
        final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
