package stringutil

/**
 * Maps an index range of [input] to the subsequence it covers.
 * @property input The input sequence the ranges refer to.
 */
class MatchResultMapper(private val input: CharSequence) :
  ((IntRange) -> CharSequence) {
  /**
   * Returns the part of [input] covered by the given range.
   * @param match the range of [input] to extract.
   * @return The subsequence of [input] covered by [match].
   */
  override fun invoke(match: IntRange): CharSequence =
    StringUtil.expandMatch(input, match)
}
