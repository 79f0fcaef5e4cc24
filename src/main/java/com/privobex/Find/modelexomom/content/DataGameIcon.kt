/*
 * Wraps a JSON list of icon URLs keyed by target id.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class DataGameIcon {
	@JsonName("data")
	var data: MutableList<UrlGameIcon> = mutableListOf()
}
