/*
 * One-shot layout listener that AdManager.placeBanner adds when the layout is not ready yet. On
 * the first layout change it unregisters itself, so later changes trigger no reload, then places
 * the banner with the saved activity, layout and animation flag.
 */
package app.ads.loader;

import android.view.View;
import android.widget.RelativeLayout;

import compat.content.AdConfig2;

public final class LayoutChangeWaiter implements View.OnLayoutChangeListener {
    public final AdManager manager;

    public final AdConfig2 activity;
    public final RelativeLayout layout;
    public final boolean animated;

    public LayoutChangeWaiter(AdManager manager, AdConfig2 activity, RelativeLayout layout, boolean animated) {
        this.manager = manager;
        this.activity = activity;
        this.layout = layout;
        this.animated = animated;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        AdManager.showBannerInLayout(manager, activity, layout, animated);
    }
}
