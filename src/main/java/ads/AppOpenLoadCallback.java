/*
 * Keeps the most recent app-open ad in manager.label. A successful load stores the ad and a failed
 * load sets label to null, so a failure discards any ad loaded earlier.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads2.AdManager;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager manager;

    public AppOpenLoadCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // A null label is how the manager sees that no app-open ad is ready.
        this.manager.label = null;
    }

    public void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "openAd");
        super.onAdLoaded(appOpenAd);
        this.manager.label = appOpenAd;
    }
}
