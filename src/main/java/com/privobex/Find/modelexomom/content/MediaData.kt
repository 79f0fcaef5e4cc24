package com.privobex.Find.modelexomom.content

import z4.JsonName

/**
 * Wraps the JSON "data" array of media items; empty by default.
 */
class MediaData {
	@JsonName("data")
	var data: MutableList<MediaImage> = mutableListOf()
}
