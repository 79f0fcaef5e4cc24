/*
 * Callback that loads a banner-type ad into the given layout, with its path picked by mode. Mode 0
 * asks AppLovin for a native ad and passes a BannerFallbackTask that resets the layout height and
 * re-runs placeBanner. Any other mode, such as the 1 used by AdManager.showBannerInLayout, builds
 * an AppLovin MaxAdView banner. It drops to the Unity banner through BannerFallbackTask when
 * AppLovin is not ready or has no banner id.
 */
package app.ads.loader;

import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;

import compat.content.AdConfig2;

import ads.AdCallback;
import ads.AppLovinManager;
import ads.AppLovinBannerListener;

public final class AdLoadTask implements AdCallback {
    public final int mode;

    public final AdManager manager;
    public final AdConfig2 activity;
    public final RelativeLayout layout;

    public AdLoadTask(AdManager manager, AdConfig2 activity, RelativeLayout layout, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void execute() {
        switch (mode) {
            case 0: {
                AppLovinManager ad = manager.applovinManager;
                if (ad != null) {
                    // With no AppLovin manager, mode 0 does nothing at all, while the other mode
                    // runs initAds.
                    ad.loadNative(activity, layout, new BannerFallbackTask(layout, manager, activity));
                }
                break;
            }
            default: {
                AppLovinManager ad = manager.applovinManager;
                if (ad == null) {
                    manager.initAds();
                } else {
                    // falls back to the Unity banner when AppLovin cannot serve one
                    BannerFallbackTask fallback = new BannerFallbackTask(manager, activity, layout);
                    // Readiness is checked before the id, so an unready SDK goes straight to Unity
                    // without the config being read.
                    if (!ad.isReady(activity)) {
                        fallback.execute();
                    } else if (ad.config.getAdConfig().getAppLovinConfig().getApplovinBannerId().length() == 0) {
                        fallback.execute();
                    } else {
                        MaxAdView view = new MaxAdView(ad.config.getAdConfig().getAppLovinConfig()
                                .getApplovinBannerId(), activity);
                        view.setListener(new AppLovinBannerListener(ad, activity, view, layout, fallback));
                        view.loadAd();
                    }
                }
                break;
            }
        }
    }
}
