/*
 * Fallback run when a banner source cannot serve, with its mode set by which constructor is used.
 * The (layout, manager, activity) order gives mode 0, which sets the layout height to wrap content
 * and re-runs placeBanner with animation. The (manager, activity, layout) order gives mode 1,
 * which loads a Unity banner, or runs initAds when Unity is not set up.
 */
package app.ads.loader;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import compat.content.AdConfig2;

import ads.Fallback;

import unity.UnityAdController;

public final class BannerFallbackTask implements Fallback {
    public final int mode;

    public final RelativeLayout layout;
    public final AdManager manager;
    public final AdConfig2 activity;

    public BannerFallbackTask(RelativeLayout layout, AdManager manager, AdConfig2 activity) {
        mode = 0;
        this.layout = layout;
        this.manager = manager;
        this.activity = activity;
    }


    @Override
    public void execute() {
        switch (mode) {
            case 0:
                layout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                manager.placeBanner(activity, layout, true);
                break;

            default:
                UnityAdController unity = manager.unityManager;
                if (unity != null) {
                    unity.loadBanner(activity, layout, null);
                } else {
                    manager.initAds();
                }
                break;
        }
    }

    public BannerFallbackTask(AdManager manager, AdConfig2 activity, RelativeLayout layout) {
        mode = 1;
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
    }
}
