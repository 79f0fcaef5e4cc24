/*
 * Holds the service endpoint URLs and a header map, read from JSON under snake_case keys; every
 * field starts empty until parsing fills it.
 */
package com.privobex.Find.modelexomom.app

import com.google.gson.annotations.SerializedName as JsonName

class Api {
	@JsonName("url_discover")
	var urlDiscover: String = ""

	@JsonName("url_token")
	var urlToken: String = ""

	@JsonName("url_content")
	var urlContent: String = ""

	@JsonName("url_poster")
	var urlPoster: String = ""

	@JsonName("url_media")
	var urlMedia: String = ""

	@JsonName("url_search")
	var urlSearch: String = ""

	@JsonName("header")
	var header: MutableMap<String, String> = mutableMapOf()
}
