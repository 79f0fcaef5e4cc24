/*
 * Immutable wrapper around one GameInfoLoader, built by UnityInterstitialShowTask and passed to
 * the Unity show listener.
 */
package app.ads.loader;

import app.ui.GameInfoLoader;

public final class AdCallbackHolder {
    public final GameInfoLoader holder;

    public AdCallbackHolder(GameInfoLoader holder) {
        this.holder = holder;
    }
}
