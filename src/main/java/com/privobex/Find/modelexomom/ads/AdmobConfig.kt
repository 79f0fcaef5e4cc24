/*
 * Gson model of AdMob unit IDs read from the keys named in each annotation; any key absent from
 * the JSON keeps its initial value.
 */
package com.privobex.Find.modelexomom.ads

import com.google.gson.annotations.SerializedName

class AdmobConfig {
    @SerializedName("admob_banner_id")
    var admobBannerId: String = ""
    @SerializedName("admob_interstitial_id")
    var admobInterstitialId: String = ""
    @SerializedName("admob_native_video_id")
    var admobNativeVideoId: String = ""
    @SerializedName("admob_app_open_id")
    var admobAppOpenId: String = ""
}
