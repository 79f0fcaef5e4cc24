// Stand-in for Unity Ads' banner view: a filled load shows the placement in the view; a tap on it is the ad's click.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    public final String placementId;
    public IListener listener;

    /**
     * The size is ignored in this stub, unlike Unity Ads, which loads the banner at it.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.post(() -> {
            if (!UnityAds.fill) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for " + placementId));
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(placementId);
            removeAllViews();
            addView(text);
            setOnClickListener(v -> listener.onBannerClick(this));
            listener.onBannerLoaded(this);
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }
}
