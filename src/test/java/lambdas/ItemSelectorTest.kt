/*
 * Checks ItemSelector lookups and ComposeDispatcher replacements on a three-element list whose
 * middle element is null.
 */
package lambdas

import d2.Found
import d2.Missing
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemSelectorTest {
    private val list = listOf("a", null, "c")

    @Test
    fun kindZeroWorksOnLists() {
        assertEquals(Found("c"), ItemSelector(2, 0).invoke(list))
        // A null element gives Missing carrying the whole list, not Found(null).
        assertEquals(Missing(list), ItemSelector(1, 0).invoke(list))
        assertEquals("a", ItemSelector(0, 1).invoke(list))
        assertEquals(listOf("a", "x", "c"), ComposeDispatcher(1, 0).invoke(list, "x"))
        // Index 3 is past the end, so the list comes back unchanged.
        assertEquals(list, ComposeDispatcher(3, 0).invoke(list, "x"))
    }
}
