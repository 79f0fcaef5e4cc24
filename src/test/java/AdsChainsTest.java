/*
 * Robolectric tests of the ad fallback chains. Each test turns fill on for none, one or two of
 * AdMob (MobileAds), AppLovin and Unity, builds a screen and drains the main looper. It then
 * checks which ad view ends up in the banner or native container, whether an interstitial is shown
 * before a game loads, and whether an app open ad is shown when the app comes back to the
 * foreground.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AppLovinManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privobex.Find.Markers.R;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.Markers.uiMadoka.activity.HomeMadoka;
import com.privobex.Find.Markers.uiMadoka.activity.PrivacyMadoka;
import com.privobex.Find.appexomom.App;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.loader.AdManager;
import compat.content.AdConfig2;

@RunWith(RobolectricTestRunner.class)
public class AdsChainsTest {
    @After
    public void reset() {
        // The fill flags and UnityAds.shown are static. Without this, a test that turned a network
        // on would leave it on for the tests after it.
        MobileAds.fill = AppLovinSdk.fill = UnityAds.fill = false;
        UnityAds.shown = null;
    }

    static void idle() {
        // Runs every task queued on the main looper, so ad callbacks posted by the loads have run
        // before any assertion reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AdManager ads() {
        return ((App) RuntimeEnvironment.getApplication()).getAdManager();
    }

    static RelativeLayout container(Class<? extends Activity> screen, int id) {
        // setup takes the activity through create, start and resume. idle then lets the ad loads
        // it started finish before the container is looked up.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        idle();
        return a.findViewById(id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void atNoFillEveryChainRunsOutAndStops() {
        // With every fill flag false, both containers must stay empty, and the privacy screen must
        // stay open with its web view.
        RelativeLayout banner = container(PrivacyMadoka.class, R.id.banner_container);
        RelativeLayout nativeAd = container(HomeMadoka.class, R.id.native_container);
        assertEquals(0, banner.getChildCount());
        assertEquals(0, nativeAd.getChildCount());
        Activity privacy = (Activity) banner.getContext();
        assertFalse(privacy.isFinishing());
        assertNotNull(privacy.findViewById(R.id.webView1));
        // interstitial preload: AdMob, AppLovin, then Unity, whose failure sets the ads up anew
        Object unity = ads().unityManager;
        ads().loadAdmobInterstitial((AdConfig2) privacy);
        idle();
        // A Unity failure at the end of the chain replaces ads().unityManager with a new
        // controller, so a different object shows the chain reached Unity. That new controller
        // must have no interstitial ready.
        assertNotSame(unity, ads().unityManager);
        assertFalse(ads().unityManager.interstitialReady);
    }

    @Test
    public void eachNetworkAloneFillsTheBanner() {
        Class<?>[] views = {AdView.class, MaxAdView.class, BannerView.class};
        // Exactly one network fills per round. For example, i = 1 turns on only AppLovin, so the
        // banner's single child must be a MaxAdView.
        for (int i = 0; i < 3; i++) {
            MobileAds.fill = i == 0;
            AppLovinSdk.fill = i == 1;
            UnityAds.fill = i == 2;
            RelativeLayout c = container(PrivacyMadoka.class, R.id.banner_container);
            assertEquals(1, c.getChildCount());
            assertEquals(views[i], c.getChildAt(0).getClass());
            assertEquals(View.VISIBLE, c.getVisibility());
        }
    }

    @Test
    public void admobNativeAdIsBoundAndAClickReloadsIt() {
        MobileAds.fill = true;
        RelativeLayout c = container(HomeMadoka.class, R.id.native_container);
        // The first child must be a NativeAdView, and its nativeAd field holds the ad whose
        // headline, body, call to action and icon are compared below.
        NativeAdView v = (NativeAdView) c.getChildAt(0);
        NativeAd ad = v.nativeAd;
        assertEquals(ad.getHeadline(), text(v, R.id.primary));
        assertEquals(ad.getBody(), text(v, R.id.body));
        assertEquals(ad.getCallToAction(), text(v, R.id.cta));
        ImageView icon = v.findViewById(R.id.icon);
        assertSame(ad.getIcon().getDrawable(), icon.getDrawable());
        assertEquals(View.VISIBLE, icon.getVisibility());
        // A click on the call to action must reload the ad in place: after idle the view holds a
        // different NativeAd but is still the container's same child.
        v.findViewById(R.id.cta).performClick();
        idle();
        assertNotSame(ad, v.nativeAd);
        assertSame(v, c.getChildAt(0));
    }

    @Test
    public void nativeFallsToAppLovinThenToTheBanner() {
        // With only AppLovin filling, the native slot shows a MaxNativeAdView, and a click on it
        // must replace that view with a new one.
        AppLovinSdk.fill = true;
        RelativeLayout c = container(HomeMadoka.class, R.id.native_container);
        View first = c.getChildAt(0);
        assertTrue(first instanceof MaxNativeAdView);
        first.performClick();
        idle();
        assertNotSame(first, c.getChildAt(0));
        // With only Unity filling, a fresh home screen falls through to a Unity banner in the
        // native container.
        AppLovinSdk.fill = false;
        UnityAds.fill = true;
        assertTrue(container(HomeMadoka.class, R.id.native_container).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void appLovinOrUnityInterstitialShowsThenTheGameLoads() throws Exception {
        // Round 0 fills only AppLovin and round 1 fills only Unity. AdMob never fills, so the
        // preloaded interstitial comes from the next network in the chain.
        for (int i = 0; i < 2; i++) {
            AppLovinSdk.fill = i == 0;
            UnityAds.fill = i == 1;
            Intent intent = new Intent().putExtra("game", "{\"name\":\"G\",\"universeId\":7,\"placeId\":8}");
            GameInfo g = Robolectric.buildActivity(GameInfo.class, intent).setup().get();
            ads().loadAdmobInterstitial(g);
            idle();
            AppLovinManager lovin = ads().applovinManager;
            // Captured before the click, so the assertion below checks the very interstitial that
            // was loaded.
            Object max = lovin.interstitial;
            g.findViewById(R.id.actionButton).performClick();
            // State 0 right after the click means loading waits for the interstitial instead of
            // starting at once.
            assertEquals(0, GameInfo.state);
            idle();
            // For Unity, UnityAds.shown must hold the interstitial placement id that was shown.
            assertTrue(i == 0 ? ((MaxInterstitialAd) max).shown : "Interstitial_Android".equals(UnityAds.shown));
            // Polls up to 500 rounds of 10 ms, about 5 seconds, idling the looper each round,
            // until the game has loaded and the state is 2.
            for (int t = 0; GameInfo.state != 2 && t < 500; t++) {
                Thread.sleep(10);
                idle();
            }
            assertEquals(2, GameInfo.state);
        }
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        MobileAds.fill = true;
        // Zeroed so that this test's activity start is counted from no started activities.
        ProcessLifecycleOwner.instance().startedCount = 0;
        ActivityController<PrivacyMadoka> c = Robolectric.buildActivity(PrivacyMadoka.class).setup();
        idle();
        ads2.AdManager admob = ads().admobAppOpenManager;
        AppOpenAd ad = (AppOpenAd) admob.label;
        assertFalse(ad.shown);
        // Sends the app to the background and back. The preloaded app open ad must then be shown,
        // and admob.label must be cleared.
        c.pause().stop().restart().resume();
        idle();
        assertTrue(ad.shown);
        assertNull(admob.label);
    }
}
