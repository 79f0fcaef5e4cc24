/*
 * Handles AdMob events for a NativeAdView placed in a RelativeLayout. A load shows the view as the
 * container's only child, a failure runs the stored AdCallback, and a click asks the manager to
 * load another native ad into the same view and container. Unlike the banner listener, the view
 * changes are not wrapped in a try/catch, so their exceptions reach the caller.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads2.AdManager;
import compat.content.AdConfig2;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobNativeListener extends AdListener {
    public final AdCallback failureHandler;
    public final RelativeLayout container;
    public final NativeAdView nativeView;
    public final AdManager manager;
    public final AdConfig2 config;

    public AdMobNativeListener(AdCallback iCheckAd, RelativeLayout relativeLayout, NativeAdView nativeAdView, AdManager adManager, AdConfig2 showAdNativeInput) {
        this.failureHandler = iCheckAd;
        this.container = relativeLayout;
        this.nativeView = nativeAdView;
        this.manager = adManager;
        this.config = showAdNativeInput;
    }

    public void onAdClicked() {
        super.onAdClicked();
        // Reuses the same NativeAdView, so the next load fills the view already shown instead of
        // creating another one.
        this.manager.loadNativeAd(this.config, this.container, this.nativeView, this.failureHandler);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        this.failureHandler.execute();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        this.container.setVisibility(View.VISIBLE);
        this.container.removeAllViews();
        this.container.addView(this.nativeView);
    }
}
