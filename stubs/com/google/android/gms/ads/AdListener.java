// Stand-in for Google Mobile Ads' AdListener: the events of a banner or native load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() { }

    public void onAdFailedToLoad(LoadAdError error) { }

    public void onAdLoaded() { }
}
