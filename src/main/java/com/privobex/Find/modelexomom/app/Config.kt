package com.privobex.Find.modelexomom.app

import com.privobex.Find.modelexomom.ads.AdConfig
import z4.JsonName

/**
 * Each section starts as its own default instance rather than null.
 */
class Config {
	@JsonName("ad_config")
	var adConfig: AdConfig = AdConfig()
	@JsonName("api")
	var api: Api = Api()
	@JsonName("app_config")
	var appConfig: AppConfig = AppConfig()
}
