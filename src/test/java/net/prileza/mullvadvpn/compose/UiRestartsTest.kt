/*
 * Renders restart objects offscreen and checks four things: each one draws, its lambda slots run
 * with the values captured at construction, a SecureScreen registration lasts exactly as long as
 * its scene, and each screen transition is either enter or exit. Drawing is judged by counting
 * distinct pixel colours. Slot calls are judged by what the shared slots set collects.
 */
package net.prileza.mullvadvpn.compose

import androidx.compose.animation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.text.TextStyle
import lambdas.ComposeDispatcher
import net.prileza.mullvadvpn.compose.component.ScaffoldingFunction
import net.prileza.mullvadvpn.compose.component.TextFunction
import net.prileza.mullvadvpn.compose.component.TopBarFunction
import net.prileza.mullvadvpn.compose.component.connectioninfo.ConnectionInfoFunction
import net.prileza.mullvadvpn.compose.dialog.DialogScreenFunction
import net.prileza.mullvadvpn.compose.screen.ComposeScreenDispatcher
import net.prileza.mullvadvpn.compose.util.SecureScreen
import net.prileza.mullvadvpn.lib.map.data.*
import net.prileza.mullvadvpn.lib.model.FeatureIndicator
import net.prileza.mullvadvpn.lib.model.ScreenUnaryDispatcher
import net.prileza.mullvadvpn.lib.theme.ThemeComposableWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UiRestartsTest {
    // A themed background alone gives two colours, anything drawn on it more.
    private fun colours(restart: (Composer, Int) -> Any?): Int {
        // The scene's current composer is passed in, so each restart composes into this scene.
        val scene = ImageComposeScene(400, 300) { restart(currentComposer, 1) }
        // 400 × 300 = 120,000 pixels, so the array holds exactly one frame.
        val pixels = IntArray(120_000).also { scene.render().toComposeImageBitmap().readPixels(it) }
        scene.close()
        return pixels.toSet().size
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun restartsComposeTheirComponentsWithTheCapturedArguments() {
        // Slots as compiled code passes them: composer and flags last.
        val slots = mutableSetOf<Any>()
        val navigationIcon = { _: Composer, _: Int -> slots += "navigation" }
        val actions = { _: RowScope, _: Composer, _: Int -> slots += "actions" }
        val listState = LazyListState()
        // The packed Long of an sRGB Color, with ARGB in the high 32 bits; this is the same value
        // Color(0xFF294D73) holds.
        val blue = 0xFF294D73 shl 32
        // A packed text size: unit 1 (sp) high, the float's bits low.
        fun sp(value: Float) = (1L shl 32) or value.toRawBits().toLong()
        val here = LatLong(57.7f, 11.9f)
        val colors = TopAppBarColors(Color.Black, Color.Black, Color.White, Color.White, Color.White)
        // Records the theme's primaryContainer, which the slots check expects to equal
        // Color(0xFF294D73).
        val themed: @Composable () -> Unit = { slots += MaterialTheme.colorScheme.primaryContainer; Text("Themed") }
        // Indices 0–28 are ComposeDispatcher with 1–29, and 29–34 are the three wrappers for 0 and
        // then 1 (for example, 34 is ComposeScreenDispatcher(0, 3)). 35–39 are the remaining five,
        // so a failing "restart i" maps back to its constructor.
        val restarts = (1..29).map { ComposeDispatcher(0, it)::invoke } + (0..1).flatMap {
            listOf(
                TopBarFunction("Title", navigationIcon, actions, colors, 0, 0, it)::invoke,
                ConnectionInfoFunction(FeatureIndicator.entries, false, {}, 0, it)::invoke,
                ComposeScreenDispatcher(0, 2 + it)::invoke,
            )
        } + listOf(
            ScaffoldingFunction("Settings", Modifier, navigationIcon, actions, {}, "Add", blue, { _: Modifier, _: Composer, _: Int -> slots += "content" }, 0, 0)::invoke,
            ScaffoldingFunction(
                "Account", Modifier, navigationIcon, { _: ColumnScope, _: Composer, _: Int -> slots += "bottom" }, listState, blue,
                SnackbarHostState(), { _: Modifier, state: LazyListState, _: Composer, _: Int -> slots += state }, 0, 0,
            )::invoke,
            TextFunction("Connected", sp(8f), sp(40f), Modifier, -1L shl 32, TextStyle(), 1, sp(2f), 0, 0)::invoke,
            DialogScreenFunction(Modifier.fillMaxSize(), CameraPosition(here), listOf(Marker(here, Color.Red)), GlobeColors(Color.Blue, Color.White), 0, 12)::invoke,
            ThemeComposableWrapper(themed, 0, 0)::invoke,
        )
        for ((i, restart) in restarts.withIndex()) assertTrue("restart $i", colours(restart) > 2)
        // Set equality requires three things: every slot ran, the Account scaffold handed its
        // content the very listState passed in, and the theme colour was recorded. Repeats such as
        // two "navigation" calls collapse into one entry.
        assertEquals(setOf("navigation", "actions", "content", "bottom", listState, Color(0xFF294D73)), slots)

        // Opcode 4 composes a SecureScreen, which counts one registration while rendered and none
        // once closing the scene disposes the composition.
        val secure = ImageComposeScene(10, 10) { ComposeScreenDispatcher(0, 4).invoke(currentComposer, 1) }
        secure.render()
        assertEquals(1, SecureScreen.inView)
        secure.close()
        assertEquals(0, SecureScreen.inView)
    }

    @Test
    fun screenTransitionsOpenWithEnterAndCloseWithExit() {
        var scope: AnimatedContentTransitionScope<Int>? = null
        // Rendering an AnimatedContent once captures a real transition scope from inside
        // transitionSpec.
        ImageComposeScene(10, 10) { AnimatedContent(0, transitionSpec = { scope = this; fadeIn() togetherWith fadeOut() }) {} }.apply { render(); close() }
        // a and c of each transition enter, b and d exit; 29 stands for any opcode past 28.
        for (opcode in 18..29) {
            val transition = ScreenUnaryDispatcher(opcode).invoke(scope!!)
            // This reads as (transition is EnterTransition) == (opcode in set): those six opcodes
            // must give an enter transition and every other one must not; for example, opcode 19
            // must not.
            assertTrue("opcode $opcode", transition is EnterTransition == opcode in setOf(18, 20, 23, 25, 27, 28))
        }
    }
}
