package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.VariantButton
import net.prileza.mullvadvpn.compose.destinations.LoginDestination
import net.prileza.mullvadvpn.compose.destinations.SplashDestination
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.SplashViewModel

/** The first destination: shown until the app knows where to start. */
@Composable
fun Splash(navigator: Navigator) {
    val viewModel = koinViewModel<SplashViewModel>()
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(it, popUpToRoot = true) } }
    SplashScreen(0)
}

@Composable
@JvmName("recomposeSplashScreen")
fun SplashScreen(changed: Int): Any = Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary), Alignment.Center) {
    Text("Prileza VPN", color = MaterialTheme.colorScheme.onPrimary, style = MaterialTheme.typography.headlineMedium)
}

/** Shown until the privacy disclosure is accepted; then the start is decided again. */
@Composable
fun PrivacyDisclaimer(navigator: Navigator) {
    val viewModel = koinViewModel<SplashViewModel>()
    AccountScaffold("Privacy") {
        Text("To check for updates and known problems, the app sends its version and the system's version to the service.")
        VariantButton("Agree and continue", {
            viewModel.acceptPrivacyDisclosure()
            navigator.navigate(SplashDestination, popUpToRoot = true)
        })
    }
}

/** Covers the app while the VPN service cannot be reached (`PrilezaAppViewModel.showNoDaemonScreen`). */
@Composable
fun NoDaemon(navigator: Navigator) =
    AccountScaffold("Prileza VPN", actions = { SettingsAction { openSettingsFromNoDaemon(navigator) } }) {
        Text("Connecting to the VPN service…")
    }

@Composable
fun DeviceRevoked(navigator: Navigator) =
    AccountScaffold("Device revoked", actions = { SettingsAction { openSettingsFromDeviceRevoked(navigator) } }) {
        Text("This device was removed from the account and is logged out.")
        VariantButton("Go to login", { navigator.navigate(LoginDestination, popUpToRoot = true) })
    }
