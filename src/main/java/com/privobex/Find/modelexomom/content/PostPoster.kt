/*
 * Request body for a poster image; call setRequestId only after the other fields are set.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class PostPoster {
	@JsonName("size")
	var size: String = ""
	@JsonName("token")
	var token: String = ""
	@JsonName("format")
	var format: String = ""
	@JsonName("requestId")
	private var requestId: String = ""
	@JsonName("type")
	var type: String = ""
	@JsonName("targetId")
	var targetId: Long = 0

	fun setRequestId() {
		// For example, targetId 5, type A, size S and format png give "5::A:S:png:regular".
		requestId = "$targetId::$type:$size:$format:regular"
	}
}
