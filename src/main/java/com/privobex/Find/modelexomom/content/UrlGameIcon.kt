/*
 * One icon entry from JSON: an image URL and its target id.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class UrlGameIcon {
	@JsonName("imageUrl")
	var imageUrl: String = ""
	@JsonName("targetId")
	var targetId: Long = 0
}
