/*
 * Holds the AdMob, AppLovin and Unity wrappers and starts app-open, banner and interstitial
 * requests from them. initAds creates all three at once. Each request first checks its wrapper
 * and, if it is null, runs initAds instead of serving, so a first request on a new manager only
 * sets things up. Banners pass through placeBanner and showBannerInLayout to AdMob, with
 * AdLoadTask as the callback that moves on to AppLovin and then Unity. Interstitial loads start at
 * AdMob, with AdChainStep doing the same.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Config;

import compat.content.AdConfig2;

import ads.AppLovinInterstitialListener;
import ads.AppLovinManager;

import unity.UnityAdController;

import viewcompat.ViewHelper;

public final class AdManager {
    public ads2.AdManager admobAppOpenManager;
    public AppLovinManager applovinManager;
    public UnityAdController unityManager;
    /**
     * Screen density cached by placeBanner, where 0 means not yet measured; once a display is
     * found it is read only that one time.
     */
    public float density;
    public Context context;
    public Config config;
    
    public AdManager(Context context, Config config) {

        this.context = context;
        this.config = config;
    }

    /**
     * Static so LayoutChangeWaiter can call it after layout; it hands AdMob the cached density and
     * an AdLoadTask in mode 1 as the banner callback.
     */
    public static void showBannerInLayout(AdManager manager, AdConfig2 activity, RelativeLayout layout, boolean animated) {
        ads2.AdManager ad = manager.admobAppOpenManager;
        if (ad != null) {
            ad.loadBannerAd(activity, layout, manager.density, animated, new AdLoadTask(manager, activity, layout, 1));
        } else {
            manager.initAds();
        }
    }

    public void showAppOpenAd(App app, Activity activity) {
        // The app-open id is checked twice, first in this manager's config and then in the AdMob
        // wrapper's own config; an empty id at either check skips the ad entirely.
        int length = this.config.getAdConfig().getAdmobConfig().getAdmobAppOpenId().length();
        boolean hasAppOpenId = false;
        if (length > 0) {
            hasAppOpenId = true;
        }
        if (hasAppOpenId) {
            ads2.AdManager ad = this.admobAppOpenManager;
            if (ad != null) {
                if (((Config) ad.config).getAdConfig().getAdmobConfig().getAdmobAppOpenId().length() != 0) {
                    // With no loaded ad in label, this call only starts a load and shows nothing.
                    if ((AppOpenAd) ad.label == null) {
                        ad.loadAppOpenAd(app);
                    } else if (activity != null) {
                        // If the full-screen callback is missing, the wrapper's initAds runs
                        // first; if the callback is still null after that, nothing is shown.
                        if ((FullScreenContentCallback) ad.appOpenFullScreenCallback == null) {
                            ad.initAds();
                        }
                        FullScreenContentCallback callback = (FullScreenContentCallback) ad.appOpenFullScreenCallback;
                        if (callback != null) {
                            AppOpenAd appOpenAd = (AppOpenAd) ad.label;
                            if (appOpenAd != null) {
                                appOpenAd.setFullScreenContentCallback(callback);
                            }
                            AppOpenAd appOpenAd1 = (AppOpenAd) ad.label;
                            if (appOpenAd1 != null) {
                                appOpenAd1.show(activity);
                            }
                        }
                    }
                }
            } else {
                this.initAds();
            }
        }
    }

    public final void placeBanner(AdConfig2 activity, RelativeLayout relativeLayout, boolean animated) {
        // API 30 and above take the display from the activity, older levels from the window
        // manager; a null display leaves density at 0, so the next call tries again.
        if (this.density == 0.0F) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display;
            if (Build.VERSION.SDK_INT >= 30) {
                display = activity.getDisplay();
            } else {
                display = activity.getWindowManager().getDefaultDisplay();
            }

            if (display != null) {
                display.getRealMetrics(dm);
                this.density = dm.density;
            }
        }

        // read only to initialize the view helper before the layout check
        // Shows at once only when the check on relativeLayout passes and no layout request is
        // pending. Otherwise it waits for the next layout change.
        if (ViewHelper.isLaidOut(relativeLayout) && !relativeLayout.isLayoutRequested()) {
            showBannerInLayout(this, activity, relativeLayout, animated);
        } else {
            relativeLayout.addOnLayoutChangeListener(new LayoutChangeWaiter(this, activity, relativeLayout, animated));
        }
    }

    public final void loadAdmobInterstitial(AdConfig2 activity) {
        ads2.AdManager ad = this.admobAppOpenManager;
        if (ad != null) {
            ad.loadInterstitialAd(new AdChainStep(this, activity));
        } else {
            this.initAds();
        }

    }

    /**
     * Each call replaces all three wrapper fields with new objects and drops the previous ones.
     * The AppLovin wrapper also gets its show listener here, which InterstitialShowTask re-creates
     * if it is null.
     */
    public final void initAds() {
        this.admobAppOpenManager = new ads2.AdManager(this.context, this.config);
        this.admobAppOpenManager.initAds();

        AppLovinManager ad1 = new AppLovinManager(this.config);
        this.applovinManager = ad1;
        ad1.showListener = new AppLovinInterstitialListener(ad1);
        this.unityManager = new UnityAdController(this.context, this.config);
        this.unityManager.initialize();
    }

}
