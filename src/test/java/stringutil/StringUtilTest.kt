/*
 * Tests that takeFirst keeps up to n leading characters, clamping n to the string's length and
 * throwing on a negative n, and that MatchResultMapper turns each match range into that slice of
 * its input.
 */
package stringutil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StringUtilTest {
	@Test
	fun takeFirstClampsAndRejectsANegativeCount() {
		assertEquals("ab", StringTruncator.takeFirst(2, "abc"))
		assertEquals("abc", StringTruncator.takeFirst(10, "abc"))
		assertEquals("", StringTruncator.takeFirst(0, "abc"))
		assertThrows(IllegalArgumentException::class.java) { StringTruncator.takeFirst(-1, "abc") }
	}
	
	@Test
	fun matchResultMapperGivesTheTextEachRangeCovers() {
		val input = "tags: #fyp and #viral"
		val mapper = MatchResultMapper(input)
		assertEquals(listOf("#fyp", "#viral"), Regex("#\\w+").findAll(input).map { mapper(it.range).toString() }.toList())
	}
}
