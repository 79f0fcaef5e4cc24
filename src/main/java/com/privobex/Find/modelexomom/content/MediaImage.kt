/*
 * One media asset from JSON, classified by the two checks below.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class MediaImage {
	@JsonName("assetType")
	private var assetType: String = ""
	@JsonName("videoHash")
	var videoHash: String = ""
	@JsonName("approved")
	private var approved: Boolean = false
	@JsonName("assetTypeId")
	private var assetTypeId: Int = 0
	@JsonName("imageId")
	var imageId: Long = 0

	/**
	 * Image assets also need a nonzero id.
	 */
	fun isImg() = assetType == "Image" && imageId != 0L
	/**
	 * Videos also need a non-empty hash.
	 */
	fun isYt() = assetType == "YouTubeVideo" && videoHash.isNotEmpty()
}
