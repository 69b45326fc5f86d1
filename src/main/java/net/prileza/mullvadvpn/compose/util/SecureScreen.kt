package net.prileza.mullvadvpn.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** How many screens that show an account number are in view. */
object SecureScreen {
    /**
     * A count, so one screen leaving doesn't clear it while another still shows.
     */
    var inView = 0
}

@Composable
fun SecureScreenWhileInView() = DisposableEffect(Unit) {
    SecureScreen.inView++
    onDispose { SecureScreen.inView-- }
}

@Composable
fun recomposeSecureScreen(changed: Int): Any = SecureScreenWhileInView()
