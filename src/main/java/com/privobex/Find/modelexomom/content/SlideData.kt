package com.privobex.Find.modelexomom.content

import m6.ColorDefaults

/**
 * No JsonName fields; both strings start empty, color at the default.
 */
class SlideData {
	var imageUrl: String = ""
	var ytId: String = ""
	var color: Long = ColorDefaults.defaultColor()
}
