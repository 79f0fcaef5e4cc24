/*
 * Describes one game read from JSON: names, description, vote and player counts, ids and image
 * strings.
 */
package com.privobex.Find.modelexomom.content

import com.google.gson.annotations.SerializedName as JsonName

class Game {
	@JsonName("creatorName")
	var creatorName: String = ""
	@JsonName("gameDescription")
	var gameDescription: String = ""
	@JsonName("name")
	var name: String = ""
	@JsonName("totalDownVotes")
	var totalDownVotes: Long = 0
	@JsonName("totalUpVotes")
	var totalUpVotes: Long = 0
	@JsonName("isSponsored")
	var isSponsored: Boolean = false
	@JsonName("playerCount")
	var playerCount: Int = 0
	@JsonName("universeId")
	var universeId: Long = 0
	@JsonName("placeId")
	var placeId: Long = 0
	@JsonName("poster")
	var poster: String = ""
	@JsonName("icon")
	var icon: String = ""

	/**
	 * Has no explicit JSON name, so Gson reads a "color" key if one is present; otherwise it keeps
	 * the default color.
	 */
	var color: Long = ColorDefaults.defaultColor()
}
