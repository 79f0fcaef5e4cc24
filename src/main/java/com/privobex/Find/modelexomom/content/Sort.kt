/*
 * One sort option from JSON, pairing a name with a token.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class Sort {
	@JsonName("token")
	var token: String = ""
	@JsonName("name")
	var name: String = ""
}
