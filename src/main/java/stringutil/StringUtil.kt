package stringutil

/**
 * StringUtil provides the string helpers that its subclasses and mappers share.
 */
open class StringUtil {
	/**
	 * A Kotlin range is inclusive, so last + 1 is the exclusive end: 2..4 of "abcdef" gives "cde".
	 */
	companion object {
		/**
		 * Returns the part of [input] that [range] covers.
		 */
		@JvmStatic
		fun expandMatch(input: CharSequence, range: IntRange): CharSequence =
			input.subSequence(range.first, range.last + 1)
	}
}
