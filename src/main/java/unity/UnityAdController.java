/*
 * Keeps the Unity Ads state for one config. initialize passes the app id to the SDK. loadBanner
 * builds a 320x50 banner whose listener receives this controller, and bannerLoaded keeps the last
 * banner that loaded. loadInterstitial stores the fallback and then starts the interstitial
 * placement's load with a listener on this controller. The config field is typed Object and is
 * cast back to Config on every use, so it must hold a Config.
 */
package unity;

import android.content.Context;
import android.widget.RelativeLayout;

import com.privobex.Find.modelexomom.app.Config;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ads.UnityBannerListener;
import ads.UnityLoadListener;
import app.ads.loader.UnityFallbackTask;
import compat.content.AdConfig2;

/**
 * The Unity Ads manager, last in the banner and interstitial chains. interstitialReady follows the
 * interstitial placement's loads; fallbackTask waits on the pending interstitial load.
 */
public final class UnityAdController {
    public Context context;
    public Object config;
    public boolean interstitialReady;
    public Object fallbackTask;
    public BannerView banner;

    public UnityAdController(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    public void initialize() {
        UnityAds.initialize(this.context, ((Config) this.config).getAdConfig().getUnityConfig().getUnityAppId(), false);
    }

    public void loadBanner(AdConfig2 activity, RelativeLayout layout, UnityFallbackTask fallback) {
        BannerView view = new BannerView(activity, ((Config) this.config).getAdConfig().getUnityConfig().getUnityBannerId(), new UnityBannerSize(320, 50));
        view.setListener(new UnityBannerListener(this, layout, activity, fallback));
        view.load();
    }

    public void bannerLoaded(BannerView view) {
        this.banner = view;
    }

    public void loadInterstitial(UnityFallbackTask fallback) {
        // Set before UnityAds.load, so the fallback is already in place when the load listener
        // runs, since that listener is given this controller.
        this.fallbackTask = fallback;
        UnityAds.load(((Config) this.config).getAdConfig().getUnityConfig().getUnityInterstitialId(), new UnityLoadListener(this));
    }

    /**
     * Sets the pending fallback; bit 1 of defaults leaves it unset (null).
     */
    public static void clearPending(UnityAdController controller, UnityFallbackTask fallback, int defaults) {
        // Only the lowest bit is tested. For example, defaults 1 or 3 store null, while defaults 0
        // or 2 store the given fallback.
        controller.fallbackTask = (defaults & 1) != 0 ? null : fallback;
    }
}
