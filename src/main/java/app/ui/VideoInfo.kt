/*
 * A value type without fields whose instances all compare equal.
 */
package app.ui

class VideoInfo {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is VideoInfo) {
			return false
		}
		// With no fields to compare, any two instances match.
		return true
	}
	
	override fun hashCode(): Int {
		throw NullPointerException()
	}
	
	override fun toString(): String =
		"VideoInfo(aspectRatio=null, duration=null, thumbnail=null, url=null)"
}
