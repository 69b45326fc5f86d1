// Stand-in for the navigation library's result as a recipient gets it: a value, or none when cancelled.
package m3

sealed interface b_2 {
    data object Canceled : b_2

    data class Value(val value: Any) : b_2
}
