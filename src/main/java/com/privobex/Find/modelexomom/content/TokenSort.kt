package com.privobex.Find.modelexomom.content

import z4.JsonName

/**
 * Wraps the JSON "sorts" array; starts as an empty list.
 */
class TokenSort {
	@JsonName("sorts")
	var sorts: MutableList<Sort> = mutableListOf()
}
