/*
 * Handles events for one AppLovin MAX banner view. On load the owner sizes the banner from the
 * config, the container becomes visible, the banner becomes its only child and auto-refresh
 * starts. A load failure and a display failure both run the same Fallback. Clicks, expand,
 * collapse, display and hide events are ignored.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import compat.content.AdConfig2;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    public final AppLovinManager owner;
    public final AdConfig2 config;
    public final MaxAdView adView;
    public final RelativeLayout container;
    public final Fallback fallback;

    public AppLovinBannerListener(AppLovinManager manager, AdConfig2 showAdBannerInput, MaxAdView maxAdView, RelativeLayout relativeLayout, Fallback fallbackCallback) {
        this.owner = manager;
        this.config = showAdBannerInput;
        this.adView = maxAdView;
        this.container = relativeLayout;
        this.fallback = fallbackCallback;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        try {
            this.owner.sizeBanner(this.config, this.adView);
            this.container.setVisibility(View.VISIBLE);
            this.container.removeAllViews();
            this.container.addView(this.adView);
            // Auto-refresh starts only after the view is attached; if an earlier step throws, the
            // catch skips this call and refresh stays off.
            this.adView.startAutoRefresh();
        } catch (Exception unused) {
        }

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        this.fallback.execute();
    }

    @Override
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.fallback.execute();
    }

    /**
     * A click does nothing here, whereas the AdMob listeners request a new ad on click.
     */
    @Override
    public void onAdClicked(MaxAd ad) { }

    @Override
    public void onAdCollapsed(MaxAd ad) { }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdExpanded(MaxAd ad) { }

    @Override
    public void onAdHidden(MaxAd ad) { }

}
