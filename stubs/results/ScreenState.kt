// Stand-in for the navigation library's result recipient: the destination that waits for a
// result of type R from a destination it opened.
package results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import navigation.Direction
import navigation.Navigator
import kotlin.reflect.KClass

class ScreenState<R : Any>(
    private val navigator: Navigator,
    private val direction: Direction,
    private val type: KClass<R>,
) {
    /** Delivers a waiting result once, when this destination is on top again. */
    @Composable
    fun onNavResult(listener: (R) -> Any?) {
        val waiting = navigator.hasResult(direction, type)
        LaunchedEffect(waiting) {
            if (waiting) navigator.takeResult(direction, type)?.let(listener)
        }
    }

    fun take(): R? = navigator.takeResult(direction, type)
}
