/*
 * Top-level JSON config that groups ad, API and app settings; each part starts as an empty default
 * instance.
 */
package com.privobex.Find.modelexomom.app

import com.privobex.Find.modelexomom.ads.AdConfig
import com.google.gson.annotations.SerializedName as JsonName

class Config {
	@JsonName("ad_config")
	var adConfig: AdConfig = AdConfig()
	@JsonName("api")
	var api: Api = Api()
	@JsonName("app_config")
	var appConfig: AppConfig = AppConfig()
}
