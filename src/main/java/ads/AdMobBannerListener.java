/*
 * Handles AdMob banner events for one AdView shown inside a RelativeLayout. A successful load
 * centres the view through the manager, makes the container visible and makes the banner its only
 * child. A failed load hands control to the stored AdCallback. A click asks the manager for a new
 * banner using the same config, container, density and adaptive flag.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads2.AdManager;
import compat.content.AdConfig2;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobBannerListener extends AdListener {
    public final AdCallback failureHandler;
    public final AdConfig2 config;
    public final float density;
    public final boolean adaptive;
    public final AdManager manager;
    public final AdView adView;
    public final RelativeLayout container;

    public AdMobBannerListener(AdManager adManager, AdView adView, RelativeLayout relativeLayout, AdCallback iCheckAd, AdConfig2 showAdBannerInput, float f, boolean z) {
        this.manager = adManager;
        this.adView = adView;
        this.container = relativeLayout;
        this.failureHandler = iCheckAd;
        this.config = showAdBannerInput;
        this.density = f;
        this.adaptive = z;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // The stored constructor arguments are passed back unchanged, so the new request lays out
        // in the same container with the same size settings.
        this.manager.loadBannerAd(this.config, this.container, this.density, this.adaptive, this.failureHandler);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        this.failureHandler.execute();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            this.manager.centerHorizontally(this.adView);
            this.container.setVisibility(View.VISIBLE);
            // Clearing the container before addView leaves the banner as its only child and
            // detaches it if it was already there, so repeated loads neither stack views nor add a
            // view that still has a parent; any exception in these steps is swallowed.
            this.container.removeAllViews();
            this.container.addView(this.adView);
        } catch (Exception unused) {
        }

    }
}
