package com.privobex.Find.modelexomom.content

import z4.JsonName

/**
 * Wraps the JSON "data" array of icon entries; empty by default.
 */
class DataGameIcon {
	@JsonName("data")
	var data: MutableList<UrlGameIcon> = mutableListOf()
}
