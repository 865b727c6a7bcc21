package stringutil

/**
 * StringTruncator provides truncation of strings to their leading
 * characters.
 */
open class StringTruncator : StringUtil() {
	companion object {
		@JvmStatic
		fun takeFirst(count: Int, stringIN: String): String {
			// Throws IllegalArgumentException for a negative count; zero yields an empty string.
			require(count >= 0) {
				"Requested character count $count is less than zero."
			}
			
			// A count past the end is clamped, so takeFirst(10, "abc") returns "abc".
			return stringIN.substring(
				startIndex = 0,
				endIndex = if (count > stringIN.length) {
					stringIN.length
				} else {
					count
				},
			)
		}
	}
}
