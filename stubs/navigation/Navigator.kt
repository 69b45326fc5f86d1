// Stand-in for the navigation library, which is not served here: a back stack of destinations
// with navigate, navigate up, pop and results passed back to the destination below.
package navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import kotlin.reflect.KClass

/** A place the navigator can show. */
interface Direction

class Navigator(start: Direction) {
    val backStack = mutableStateListOf(start)
    private val results = mutableStateMapOf<Pair<Direction, KClass<*>>, Any>()

    val current: Direction
        get() = backStack.last()

    fun navigate(direction: Direction, popUpToRoot: Boolean = false) {
        if (popUpToRoot) backStack.clear()
        backStack.add(direction)
    }

    fun navigateUp(): Boolean = popBackStack()

    fun popBackStack(): Boolean {
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.lastIndex)
        return true
    }

    /** Pops the current destination and hands [result] to the one below it. */
    fun navigateBack(result: Any): Boolean {
        if (!popBackStack()) return false
        results[current to result::class] = result
        return true
    }

    fun <R : Any> takeResult(direction: Direction, type: KClass<R>): R? =
        results.keys.firstOrNull { it.first == direction && type.isInstance(results[it]) }
            ?.let { type.javaObjectType.cast(results.remove(it)) }

    fun <R : Any> hasResult(direction: Direction, type: KClass<R>): Boolean =
        results.entries.any { it.key.first == direction && type.isInstance(it.value) }
}
