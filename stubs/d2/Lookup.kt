// Stand-in for the optics library's result of looking up a list element by index: Found holds
// the element, Missing the list that had no element there.
package d2

sealed interface Lookup

data class Found(val value: Any) : Lookup

data class Missing(val source: List<*>) : Lookup
