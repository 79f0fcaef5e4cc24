// Stand-in for AppLovin MAX's native ad view, rendered by the SDK: the ad's title.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context, String title) {
        super(context);
        TextView text = new TextView(context);
        text.setText(title);
        addView(text);
    }
}
