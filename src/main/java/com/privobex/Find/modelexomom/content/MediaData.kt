/*
 * Wraps the JSON list of media entries under the "data" key.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class MediaData {
	@JsonName("data")
	var data: MutableList<MediaImage> = mutableListOf()
}
