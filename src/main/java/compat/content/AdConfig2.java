package compat.content;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.privobex.Find.Markers.R;
import com.privobex.Find.appexomom.App;

import app.ads.loader.AdLoadTask;
import app.ads.loader.AdManager;

/**
 * The screens' base activity. Once a screen's content is set, it starts the banner chain in
 * banner_container and the native chain in native_container, where the layout has them.
 */
public class AdConfig2 extends Activity {
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AdManager m = ((App) getApplication()).getAdManager();
        View banner = findViewById(R.id.banner_container);
        if (banner instanceof RelativeLayout) {
            m.placeBanner(this, (RelativeLayout) banner, false);
        }
        View container = findViewById(R.id.native_container);
        if (container instanceof RelativeLayout) {
            NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_view, null);
            // Without the AdMob manager the ads are set up instead, as AdManager's own calls do.
            if (m.admobAppOpenManager != null) {
                m.admobAppOpenManager.loadNativeAd(this, (RelativeLayout) container, nativeAdView, new AdLoadTask(m, this, (RelativeLayout) container, 0));
            } else {
                m.initAds();
            }
        }
    }
}
