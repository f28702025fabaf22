/*
 * Checks how LineSplitIterator splits text, how TextSizeUnit names and compares its packed Long
 * values, and the declared order of TextInputCommand's entries.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class TextPartsTest {
    private fun lines(text: String) = LineSplitIterator(text).asSequence().toList()

    @Test fun lineSplitIteratorSplitsAtEveryBreakKind() {
        assertEquals(listOf("a", "b", "c", "d"), lines("a\r\nb\rc\nd"))
        // A trailing break of either kind still yields an empty last line, and an empty text
        // yields one empty line rather than none.
        assertEquals(listOf("a", ""), lines("a\n"))
        assertEquals(listOf("x", ""), lines("x\r"))
        // "\n" then "\r\n" give exactly two empty lines, so a CR directly followed by LF is one
        // break.
        assertEquals(listOf("", "", "z"), lines("\n\r\nz"))
        assertEquals(listOf(""), lines(""))
        val it = LineSplitIterator("one")
        // Repeated hasNext calls must not advance the iterator.
        it.hasNext(); it.hasNext()
        assertEquals("one", it.next())
        assertFalse(it.hasNext())
        assertThrows(NoSuchElementException::class.java) { it.next() }
    }

    @Test fun textSizeUnitNamesOnlyTheThreeKnownTypes() {
        assertEquals("Unspecified", TextSizeUnit.describe(0L))
        assertEquals("Sp", TextSizeUnit.describe(0x100000000L))
        assertEquals("Em", TextSizeUnit.describe(0x200000000L))
        // Only types 0 to 2 in the high 32 bits get a name; type 3, or type 0 with nonzero low
        // bits, is Invalid.
        assertEquals("Invalid", TextSizeUnit.describe(0x300000000L))
        assertEquals("Invalid", TextSizeUnit.describe(1L))
        assertEquals(TextSizeUnit(0x100000000L), TextSizeUnit(0x100000000L))
        // Equality covers all 64 bits, so the low word counts too.
        assertFalse(TextSizeUnit(0x100000000L) == TextSizeUnit(0x100000001L))
        assertEquals("Em", TextSizeUnit(0x200000000L).toString())
    }

    @Test fun textInputCommandsKeepTheirOrder() {
        assertEquals(listOf("StartInput", "StopInput", "ShowKeyboard", "HideKeyboard"),
            TextInputCommand.values().map { it.name })
    }
}
