/*
 * Gson model grouping per-network ad settings; each group starts as a fresh instance, so a missing
 * JSON key leaves it non-null.
 */
package com.privobex.Find.modelexomom.ads

import com.google.gson.annotations.SerializedName

class AdConfig {
    @SerializedName("admob_config")
    var admobConfig: AdmobConfig = AdmobConfig()
    @SerializedName("unity_config")
    var unityConfig: UnityConfig = UnityConfig()
    @SerializedName("applovin_config")
    var appLovinConfig: AppLovinConfig = AppLovinConfig()
}
