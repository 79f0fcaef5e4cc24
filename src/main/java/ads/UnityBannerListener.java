/*
 * Handles Unity banner events for a RelativeLayout. A loaded banner is passed to the controller,
 * then shown as the container's only child. A failed load calls initAds on the fallback task's
 * manager when a fallback exists. A click requests a new banner with the stored arguments.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import app.ads.loader.UnityFallbackTask;
import compat.content.AdConfig2;
import unity.UnityAdController;
import kotlin.jvm.internal.Intrinsics;

public final class UnityBannerListener implements BannerView.IListener {
    public final UnityAdController owner;
    public final RelativeLayout container;
    public final AdConfig2 config;
    public final UnityFallbackTask fallback;

    public UnityBannerListener(UnityAdController unityAdController, RelativeLayout relativeLayout, AdConfig2 showAdBannerInput, UnityFallbackTask unityFallbackTask) {
        this.owner = unityAdController;
        this.container = relativeLayout;
        this.config = showAdBannerInput;
        this.fallback = unityFallbackTask;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        try {
            // checkNotNull throws on a null banner, and the catch swallows that exception, so the
            // container stays untouched.
            Intrinsics.checkNotNull(bannerView);
            // The controller is told about the banner before the banner is attached to the
            // container.
            this.owner.bannerLoaded(bannerView);
            this.container.setVisibility(View.VISIBLE);
            this.container.removeAllViews();
            this.container.addView(bannerView);
        } catch (Exception unused) {
        }

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        UnityFallbackTask fallbackTask = this.fallback;
        // The fallback may be null, in which case a failed banner load does nothing.
        if (fallbackTask != null) {
            fallbackTask.manager.initAds();
        }
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        // Re-requests through loadBanner with the stored config, container and fallback.
        this.owner.loadBanner(this.config, this.container, this.fallback);
    }

    /**
     * Leaving the application needs no handling for banners.
     */
    @Override
    public void onBannerLeftApplication(BannerView bannerView) { }
}
