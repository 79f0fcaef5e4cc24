/*
 * Gson model of AppLovin unit IDs, read from the annotated keys; keys missing from the JSON keep
 * their initial values.
 */
package com.privobex.Find.modelexomom.ads

import com.google.gson.annotations.SerializedName

class AppLovinConfig {
    @SerializedName("applovin_banner_id")
    var applovinBannerId: String = ""
    @SerializedName("applovin_interstitial_id")
    var applovinInterstitialId: String = ""
    @SerializedName("applovin_native_id")
    var applovinNativeId: String = ""
}
