/*
 * Loads Google Mobile Ads banner, native, interstitial and app-open ads, using the ad unit IDs
 * read from a Config. initAds sets up the SDK and creates one shared AdRequest and the callback
 * objects once. Each load method calls initAds first when that state is still null, and it does
 * nothing or only runs the caller's AdCallback when its ad unit ID is empty. Fields are typed
 * Object and cast where used, so what they hold depends on which constructor built the instance.
 */
package ads2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Config;

import java.util.Arrays;
import java.util.List;

import ads.AdCallback;
import ads.AdMobBannerListener;
import ads.AdMobNativeListener;
import ads.AppOpenLoadCallback;
import ads.FullScreenCallback;
import app.ui.AdBinder;
import compat.content.AdConfig2;
import compat.Holder;
import interstitial.InterstitialLoadCallback;
import scheduler.TaskScheduler;
import store.WorkStore;
import worker.WorkerSettings;

public class AdManager {
    public Context context;
    public Object config;
    /**
     * Shared request built once by initAds and reused by the banner, app-open and interstitial
     * loads; the native load builds its own instead.
     */
    public Object adRequest;
    public Object fullScreenCallback;
    /**
     * Only checked here: while non-null, loadInterstitialAd starts no new load.
     */
    public Object interstitialAd;
    public Object appOpenLoadCallback;
    public Object id;
    public Object appOpenFullScreenCallback;
    public Object holder;
    public Object label;
    public Object executor;

    public AdManager(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    /**
     * The rule is passed as a raw integer and the width and height wrap the content; any earlier
     * layout params on the view are replaced.
     */
    public void centerHorizontally(View view) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(14);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Every setup step depends on a non-empty banner ID, so with an empty banner ID the request
     * and callbacks stay null, and the other load methods then skip their loads or run their
     * fallbacks.
     */
    public void initAds() {
        boolean isEmpty = true;
        if (((Config) this.config).getAdConfig().getAdmobConfig().getAdmobBannerId().length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return;
        }
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        // These IDs are registered as test devices for every request made after this configuration
        // is set.
        List<String> testDeviceIds = Arrays.asList(new String[]{"EBF3010AA5CFE8B3E7C7AE956A5EF382", "55EB475A0FC6DC732F708E7AE0E1F260", "E270E7892F5DB57EF5A1739514D84193"});
        RequestConfiguration build = builder.setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(build);
        MobileAds.initialize(this.context);
        // The null checks make repeated calls reuse the same request and callbacks, while the SDK
        // setup above runs again on each call.
        if (this.adRequest == null) {
            this.adRequest = new AdRequest.Builder().build();
        }
        if (this.fullScreenCallback == null) {
            this.fullScreenCallback = new FullScreenCallback(this, 0);
        }
        if (this.appOpenLoadCallback == null) {
            this.appOpenLoadCallback = new AppOpenLoadCallback(this);
            // The app-open full-screen callback is created only alongside the load callback, so
            // the two always appear together.
            this.appOpenFullScreenCallback = new FullScreenCallback(this, 1);
        }
    }

    public void loadAppOpenAd(App app) {
        boolean isEmpty = true;
        if (((Config) this.config).getAdConfig().getAdmobConfig().getAdmobAppOpenId().length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            return;
        }
        if (this.adRequest == null) {
            initAds();
        }
        // initAds may still leave this callback null when the banner ID is empty, in which case
        // the check below skips the load without any callback.
        if (this.appOpenLoadCallback == null) {
            initAds();
        }
        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = (AppOpenAd.AppOpenAdLoadCallback) this.appOpenLoadCallback;
        if (appOpenAdLoadCallback != null) {
            String admobAppOpenId = ((Config) this.config).getAdConfig().getAdmobConfig().getAdmobAppOpenId();
            Object request = this.adRequest;
            AppOpenAd.load(app, admobAppOpenId, (AdRequest) request, 1, appOpenAdLoadCallback);
        }
    }

    public void loadBannerAd(AdConfig2 activity, RelativeLayout relativeLayout, float aspectRatio, boolean isMediumRectangle, AdCallback adCallback) {
        if (((Config) this.config).getAdConfig().getAdmobConfig().getAdmobBannerId().length() == 0) {
            adCallback.execute();
            return;
        }
        AdSize adSize = AdSize.BANNER;
        if (isMediumRectangle) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if (aspectRatio != 0.0f) {
            // Width in dp is the measured width divided by the ratio and truncated; for example
            // 1080 / 2.625 gives 411. A zero ratio keeps the plain banner size.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (relativeLayout.getMeasuredWidth() / aspectRatio));
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(((Config) this.config).getAdConfig().getAdmobConfig().getAdmobBannerId());
        adView.setAdSize(adSize);
        adView.setAdListener(new AdMobBannerListener(this, adView, relativeLayout, adCallback, activity, aspectRatio, isMediumRectangle));
        if (this.adRequest == null) {
            initAds();
        }
        // The banner ID was already found non-empty, so initAds normally supplies a request; the
        // callback below runs only if no request exists, and otherwise the banner listener handles
        // the result.
        Object request = this.adRequest;
        if (request == null) {
            request = null;
        } else {
            adView.loadAd((AdRequest) request);
        }
        if (request == null) {
            adCallback.execute();
        }
    }

    /**
     * adCallback may be null here and is only called when non-null, unlike the banner and native
     * loads.
     */
    public void loadInterstitialAd(AdCallback adCallback) {
        boolean isEmpty = true;
        if (((Config) this.config).getAdConfig().getAdmobConfig().getAdmobInterstitialId().length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            if (adCallback != null) {
                adCallback.execute();
                return;
            }
            return;
        }
        if (this.adRequest == null) {
            initAds();
        }
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(adCallback, this);
        if (this.adRequest != null) {
            // When an ad is already held, the method returns without loading and without running
            // the callback.
            if (this.interstitialAd == null) {
                Context context = this.context;
                String admobInterstitialId = ((Config) this.config).getAdConfig().getAdmobConfig().getAdmobInterstitialId();
                Object request = this.adRequest;
                InterstitialAd.load(context, admobInterstitialId, (AdRequest) request, interstitialLoadCallback);
                return;
            }
            return;
        }
        // Reached only when initAds left the request null, which happens when the banner ID is
        // empty.
        if (adCallback != null) {
            adCallback.execute();
        }
    }

    public void loadNativeAd(AdConfig2 activity, RelativeLayout relativeLayout, NativeAdView nativeAdView, AdCallback adCallback) {
        boolean isEmpty = true;
        if (((Config) this.config).getAdConfig().getAdmobConfig().getAdmobNativeVideoId().length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            adCallback.execute();
            return;
        }
        // Native video ads start with sound on; this method neither calls initAds nor uses the
        // shared request.
        VideoOptions build = new VideoOptions.Builder().setStartMuted(false).build();
        new AdLoader.Builder(activity, ((Config) this.config).getAdConfig().getAdmobConfig().getAdmobNativeVideoId()).forNativeAd(new AdBinder(nativeAdView)).withAdListener(new AdMobNativeListener(adCallback, relativeLayout, nativeAdView, this, activity)).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build()).build().loadAd(new AdRequest.Builder().build());
    }

    // The work components are kept in the same fields the ad code uses.
    public AdManager(Context context, WorkerSettings settings, TaskScheduler scheduler, WorkStore store, WorkDatabase database, String id) {
        // The argument 10 is passed to Holder as given.
        holder = new Holder(10);
        // The application context is stored so the instance keeps no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
        fullScreenCallback = scheduler;
        this.adRequest = store;
        interstitialAd = settings;
        this.appOpenLoadCallback = database;
        // The ad config field is left null, so the ad load methods, which all read it, are not
        // usable on an instance built this way.
        this.id = id;
    }
}
