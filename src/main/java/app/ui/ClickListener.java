/*
 * Handles a tap for one of two screens, chosen by the type fixed at construction. Type 0 belongs
 * to the game detail screen and branches on its state. State 0 may first show an interstitial ad
 * and then, or in its place, runs a task built from a GameInfoLoader. State 2 opens the game
 * through a deep link and falls back to a web page. Any other type scrolls the main screen's list
 * back to the top.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privobex.Find.Markers.uiMadoka.activity.GameInfo;
import com.privobex.Find.Markers.uiMadoka.activity.MainActivity;
import com.privobex.Find.appexomom.App;
import com.privobex.Find.modelexomom.app.Config;
import com.privobex.Find.modelexomom.content.Game;

import app.ads.loader.AdManager;
import app.ads.loader.InterstitialShowTask;
import compat.content.PartHolder;
import core.AppInit;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to GameInfo for type 0 and to MainActivity for any other type, so the object
     * passed in must match the type.
     */
    public final Object owner;
    public final int type;

    public ClickListener(compat.content.AdConfig2 activity, int type) {
        this.type = type;
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                GameInfo gameInfo = (GameInfo) this.owner;
                Intrinsics.checkNotNullParameter(gameInfo, "this$0");
                Object result = null;
                // Only states 0 and 2 act; a tap in any other state, such as 1, does nothing.
                int state = gameInfo.state;
                if (state == 0) {
                    AppInit init = gameInfo.init;
                    if (init == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("init");
                        throw null;
                    }
                    AdManager adManager = ((App) init.app).getAdManager();
                    GameInfoLoader loader = new GameInfoLoader(gameInfo);
                    // When this manager is null, result stays null and the ad is skipped, so the
                    // code further down starts the ads and loads the data directly.
                    ads2.AdManager interstitialManager = adManager.admobAppOpenManager;
                    if (interstitialManager != null) {
                        InterstitialShowTask task = new InterstitialShowTask(loader, adManager, gameInfo);
                        // Without an interstitial id, or without a loaded ad, the task goes on directly
                        if (((Config) interstitialManager.config).getAdConfig().getAdmobConfig().getAdmobInterstitialId().length() == 0) {
                            task.run();
                        } else {
                            // Each check reads the field again after initAds(), so when the first
                            // call fills both fields the second call is skipped.
                            if ((AdRequest) interstitialManager.adRequest == null) {
                                interstitialManager.initAds();
                            }

                            if ((FullScreenContentCallback) interstitialManager.fullScreenCallback == null) {
                                interstitialManager.initAds();
                            }

                            FullScreenContentCallback fullScreenContentCallback;
                            // The ad is shown only when the request and the callback both exist
                            // after the attempts to create them; otherwise the else branch runs
                            // the task at once.
                            if ((AdRequest) interstitialManager.adRequest != null && (fullScreenContentCallback = (FullScreenContentCallback) interstitialManager.fullScreenCallback) != null) {
                                kotlin.Unit shown;
                                InterstitialAd interstitialAd = (InterstitialAd) interstitialManager.interstitialAd;
                                if (interstitialAd == null) {
                                    // No ad is loaded yet, so shown stays null and the block below
                                    // takes the no-ad path.
                                    shown = null;
                                } else {
                                    // The task is handed to the manager before the ad is shown,
                                    // and it is not run here.
                                    interstitialManager.executor = task;
                                    interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                                    interstitialAd.show(gameInfo);
                                    shown = kotlin.Unit.INSTANCE;
                                }
                                if (shown == null) {
                                    // Clears the ad slot and asks for a fresh ad for the next tap,
                                    // then carries on without waiting for it.
                                    interstitialManager.interstitialAd = null;
                                    interstitialManager.loadInterstitialAd(null);
                                    task.run();
                                }
                            } else {
                                interstitialManager.interstitialAd = null;
                                interstitialManager.loadInterstitialAd(null);
                                task.run();
                            }
                        }
                        // Marks the ad path as handled so the direct load below is skipped.
                        result = kotlin.Unit.INSTANCE;
                    }

                    if (result == null) {
                        adManager.initAds();
                        loader.loadData();
                    }
                } else if (state == 2) {
                    Game game = gameInfo.game;
                    Uri uri = Uri.parse(Intrinsics.stringPlus("robloxmobile://placeID=", game == null ? null : Long.valueOf(game.getPlaceId())));
                    try {
                        gameInfo.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception exception) {
                        game = gameInfo.game;
                        Uri webUri = Uri.parse(Intrinsics.stringPlus("https://www.roblox.com/games/", game == null ? null : game.getPlaceId()));
                        gameInfo.startActivity(new Intent("android.intent.action.VIEW", webUri));
                    }
                }

                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                PartHolder binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((RecyclerView) binding.e).scrollToPosition(0);
                    return;
                }
            }
        }

    }
}
