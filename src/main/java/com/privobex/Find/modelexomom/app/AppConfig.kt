/*
 * Holds the app title and a tag name read from JSON.
 */
package com.privobex.Find.modelexomom.app

import com.google.gson.annotations.SerializedName as JsonName

class AppConfig {
	@JsonName("app_title")
	var appTitle: String = ""
	@JsonName("url_tag_name")
	var urlTagName: String = ""
}
