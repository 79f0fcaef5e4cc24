// Stand-in for AppLovin MAX's MaxAd, a served ad of one ad unit.
package com.applovin.mediation;

public class MaxAd {
    public final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
