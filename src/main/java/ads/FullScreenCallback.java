/*
 * Serves two full-screen ad kinds, chosen by the type field. For an interstitial, a dismissal
 * calls loadData on the pending InterstitialShowTask's holder and a show failure runs that task.
 * In both cases executor and interstitialAd are cleared only when a task was pending. For an
 * app-open ad, both a dismissal and a show failure set manager.label to null, so another ad must
 * be loaded through AppOpenLoadCallback before the next show.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads2.AdManager;
import app.ads.loader.InterstitialShowTask;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    // 0: interstitial ad; any other value: app-open ad
    public final int type;
    public final AdManager manager;

    public FullScreenCallback(AdManager adManager, int i) {
        this.type = i;
        this.manager = adManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdManager adManager = this.manager;
                // executor is cast to InterstitialShowTask, so any other non-null type there
                // raises ClassCastException.
                InterstitialShowTask task = (InterstitialShowTask) adManager.executor;
                if (task != null) {
                    task.holder.loadData();
                    // When no task is pending, executor and interstitialAd are left as they were.
                    adManager.executor = null;
                    adManager.interstitialAd = null;
                }
                return;
            default:
                super.onAdDismissedFullScreenContent();
                this.manager.label = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager adManager = this.manager;
                InterstitialShowTask task = (InterstitialShowTask) adManager.executor;
                if (task != null) {
                    // A failed show runs the task itself instead of its holder's loadData, which
                    // is how the failure path differs from dismissal.
                    task.run();
                    adManager.executor = null;
                    adManager.interstitialAd = null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "adError");
                super.onAdFailedToShowFullScreenContent(adError);
                this.manager.label = null;
        }
    }
}
