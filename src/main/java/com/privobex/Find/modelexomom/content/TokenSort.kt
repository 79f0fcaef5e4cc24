/*
 * Wraps the JSON list of sort options under the "sorts" key.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class TokenSort {
	@JsonName("sorts")
	var sorts: MutableList<Sort> = mutableListOf()
}
