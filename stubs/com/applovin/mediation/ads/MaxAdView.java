// Stand-in for AppLovin MAX's banner view: a filled load shows the ad unit in the view.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AppLovinSdk.post(() -> {
            if (!AppLovinSdk.fill) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(adUnitId);
            removeAllViews();
            addView(text);
            listener.onAdLoaded(new MaxAd(adUnitId));
        });
    }

    public void startAutoRefresh() {
    }
}
