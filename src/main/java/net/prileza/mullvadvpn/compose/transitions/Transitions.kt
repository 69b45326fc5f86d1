/*
 * Groups four navigation transitions for each of three destination styles. Default screens slide
 * sideways. Account screens slide up and down while the screen below fades. Home screens fade,
 * with no animation when popping.
 */
package net.prileza.mullvadvpn.compose.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// The transitions of a destination: enter when it opens, exit for the screen it covers, pop enter
// when it shows again as the one above it closes, pop exit when it closes.

object DefaultTransition {
    /**
     * Start and End follow the layout direction. In a left-to-right layout, a new screen enters
     * from the right, and closing it slides it back out to the right.
     */
    @JvmStatic
    fun enterTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.Start)

    @JvmStatic
    fun exitTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.Start)

    @JvmStatic
    fun popEnterTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.End)

    @JvmStatic
    fun popExitTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.End)
}

object AccountTransition {
    @JvmStatic
    fun enterTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.Up)

    /**
     * The covered screen fades out while the account screen slides up over it, and it fades back
     * in as the account screen slides down.
     */
    @JvmStatic
    fun exitTransition(scope: AnimatedContentTransitionScope<*>) = fadeOut()

    @JvmStatic
    fun popEnterTransition(scope: AnimatedContentTransitionScope<*>) = fadeIn()

    @JvmStatic
    fun popExitTransition(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.Down)
}

object HomeTransition {
    @JvmStatic
    fun enterTransition(scope: AnimatedContentTransitionScope<*>) = fadeIn()

    @JvmStatic
    fun exitTransition(scope: AnimatedContentTransitionScope<*>) = fadeOut()

    @JvmStatic
    fun popEnterTransition(scope: AnimatedContentTransitionScope<*>) = EnterTransition.None

    @JvmStatic
    fun popExitTransition(scope: AnimatedContentTransitionScope<*>) = ExitTransition.None
}
