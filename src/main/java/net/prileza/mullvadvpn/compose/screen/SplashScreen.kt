/*
 * Holds the startup and account-state screens. Splash shows a centred title and navigates to each
 * destination SplashViewModel emits, clearing the back stack to the root. PrivacyDisclaimer
 * records acceptance and then restarts Splash the same way. NoDaemon and DeviceRevoked show a
 * message with a settings action, and DeviceRevoked also offers a way back to login.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.VariantButton
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.SplashViewModel

@Composable
fun Splash(navigator: Navigator) {
    val viewModel = koinViewModel<SplashViewModel>()
    // Keyed on the view model, so collection restarts only if a different instance is returned.
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(it, popUpToRoot = true) } }
    SplashScreen(0)
}

/**
 * The JVM name differs from the Kotlin one, so Java callers see recomposeSplashScreen.
 */
@Composable
@JvmName("recomposeSplashScreen")
fun SplashScreen(changed: Int): Any =
    Box(Modifier.fillMaxSize(), Alignment.Center) { Text("Prileza VPN", style = MaterialTheme.typography.headlineMedium) }

@Composable
fun PrivacyDisclaimer(navigator: Navigator) {
    val viewModel = koinViewModel<SplashViewModel>()
    AccountScaffold("Privacy") {
        Text("The app sends its version and the system's version to the service to check for updates.")
        VariantButton("Agree and continue", {
            viewModel.acceptPrivacyDisclosure()
            navigator.navigate(SplashDestination, popUpToRoot = true)
        })
    }
}

@Composable
fun NoDaemon(navigator: Navigator) =
    AccountScaffold("Prileza VPN", actions = { SettingsAction(ScreenSelectorLambda(navigator, 23)) }) {
        Text("Connecting to the VPN service…")
    }

@Composable
fun DeviceRevoked(navigator: Navigator) =
    AccountScaffold("Device revoked", actions = { SettingsAction(ScreenSelectorLambda(navigator, 19)) }) {
        Text("This device was removed from the account.")
        VariantButton("Go to login", { navigator.navigate(LoginDestination, popUpToRoot = true) })
    }
