/*
 * A slide entry that holds an image URL, a video id and a color.
 */
package com.privobex.Find.modelexomom.content

class SlideData {
	var imageUrl: String = ""
	var ytId: String = ""
	var color: Long = ColorDefaults.defaultColor()
}
