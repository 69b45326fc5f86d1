package net.prileza.mullvadvpn.compose.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

// The transitions of a destination: a when it opens, b for the screen it covers, c when it shows
// again as the one above it closes, d when it closes.

object DefaultTransition {
    @JvmStatic
    fun a(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.Start)

    @JvmStatic
    fun b(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.Start)

    @JvmStatic
    fun c(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.End)

    @JvmStatic
    fun d(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.End)
}

object AccountTransition {
    @JvmStatic
    fun a(scope: AnimatedContentTransitionScope<*>) = scope.slideIntoContainer(SlideDirection.Up)

    @JvmStatic
    fun b(scope: AnimatedContentTransitionScope<*>) = fadeOut()

    @JvmStatic
    fun c(scope: AnimatedContentTransitionScope<*>) = fadeIn()

    @JvmStatic
    fun d(scope: AnimatedContentTransitionScope<*>) = scope.slideOutOfContainer(SlideDirection.Down)
}

object HomeTransition {
    @JvmStatic
    fun a(scope: AnimatedContentTransitionScope<*>) = fadeIn()

    @JvmStatic
    fun b(scope: AnimatedContentTransitionScope<*>) = fadeOut()

    @JvmStatic
    fun c(scope: AnimatedContentTransitionScope<*>) = EnterTransition.None

    @JvmStatic
    fun d(scope: AnimatedContentTransitionScope<*>) = ExitTransition.None
}
