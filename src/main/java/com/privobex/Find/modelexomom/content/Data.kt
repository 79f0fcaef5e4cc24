/*
 * One page of games from JSON, with a flag for more rows.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class Data {
	@JsonName("games")
	var games: MutableList<Game> = mutableListOf()

	@JsonName("hasMoreRows")
	var hasMoreRows: Boolean = false
}
