// Stand-in for AppLovin MAX's MaxAd, a served ad of one ad unit.
package com.applovin.mediation;

public class MaxAd {
    public MaxAd(String adUnitId) {
    }
}
