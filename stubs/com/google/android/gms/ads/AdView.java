// Stand-in for Google Mobile Ads' banner AdView: a filled load shows the ad unit in the view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is ignored in this stub, unlike the real AdView, which lays the banner out to it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (!MobileAds.fill) {
                listener.onAdFailedToLoad(MobileAds.noFill());
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(adUnitId);
            removeAllViews();
            addView(text);
            setOnClickListener(v -> listener.onAdClicked());
            listener.onAdLoaded();
        });
    }
}
