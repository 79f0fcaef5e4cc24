/*
 * Gson model of Unity's app and ad unit IDs, read from the annotated keys; absent keys keep the
 * initial values below.
 */
package com.privobex.Find.modelexomom.ads

import com.google.gson.annotations.SerializedName

class UnityConfig {
    @SerializedName("unity_app_id")
    var unityAppId: String = "YOUR_UNITY_GAME_ID"
    @SerializedName("unity_banner_id")
    var unityBannerId: String = ""
    @SerializedName("unity_interstitial_id")
    var unityInterstitialId: String = ""
}
