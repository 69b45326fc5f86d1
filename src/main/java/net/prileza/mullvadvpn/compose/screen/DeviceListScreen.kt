/*
 * Shows the devices on an account and lets the user remove any device except the current one.
 * restartDeviceList reads the account number from the nearest DeviceListDestination on the back
 * stack, collects the view model's state and passes its callbacks to DeviceListScreen. A device's
 * delete button opens a removal confirmation whose RemoveDeviceResult comes back through the
 * ScreenState. handleDeviceListEvent then removes that device through the view model.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.*
import androidx.compose.runtime.*
import events.NavigationEvent
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.component.NavigateUpButton
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.RemoveDeviceResult
import net.prileza.mullvadvpn.compose.state.DeviceListUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.Device
import net.prileza.mullvadvpn.viewmodel.DeviceListViewModel
import results.ScreenState

@Composable
fun restartDeviceList(navigator: Navigator, removeResult: ScreenState<RemoveDeviceResult>, changed: Int): Any {
    // Looked up once with remember; last throws NoSuchElementException if no DeviceListDestination
    // is on the back stack.
    val destination = remember { navigator.backStack.last { it is DeviceListDestination } as DeviceListDestination }
    val viewModel = koinViewModel<DeviceListViewModel>(destination.accountNumber)
    val state by viewModel.uiState.collectAsState()
    removeResult.onNavResult(ViewModelEventDispatcher(viewModel, 4))
    return DeviceListScreen(
        state, remember { SnackbarHostState() }, ScreenSelectorLambda(navigator, 17), ScreenSelectorLambda(navigator, 18),
        { navigator.navigate(SettingsDestination) }, viewModel::refresh, ScreenEventDispatcher(navigator, 3), 0, 0,
    )
}

/** Without this device in the list, a login opened it on a full account. */
@Composable
fun DeviceListScreen(
    state: DeviceListUiState, snackbarHostState: SnackbarHostState, onBackClick: () -> Any?, onContinueWithLoginClick: () -> Any?,
    onSettingsClick: () -> Unit, onTryAgainClick: () -> Unit, onDeviceClick: (Device) -> Any?, changed: Int, defaults: Int,
): Any = AccountScaffold(
    if (state.hasTooManyDevices) "Too many devices" else "Devices", snackbarHostState,
    { NavigateUpButton(onBackClick) }, { SettingsAction(onSettingsClick) },
) {
    // The delete button is left out for the current device, and for every device while the state
    // is loading, so the current device cannot be removed from this list.
    state.devices.forEach { DeviceRow(it, it.id != state.currentDeviceId && !state.isLoading, { onDeviceClick(it) }, 0) }
    state.error?.let {
        Text(it)
        PrimaryButton("Try again", onTryAgainClick)
    }
    // Shown only when no current device is set, and disabled while the account has too many
    // devices or the state is loading.
    if (state.currentDeviceId == null) {
        VariantButton("Continue with login", onContinueWithLoginClick, isEnabled = !state.hasTooManyDevices && !state.isLoading)
    }
}

@Composable
@JvmName("recomposeDevice")
fun DeviceRow(device: Device, enabled: Boolean, onClick: () -> Unit, changed: Int): Any =
    BaseCell({ BaseCellTitle(device.name) }, bodyView = { if (enabled) IconButton(onClick) { Icon(Icons.Default.Delete, "Remove") } })

/**
 * Any other event type is ignored and yields Unit.
 */
fun handleDeviceListEvent(viewModel: DeviceListViewModel, event: NavigationEvent): Any =
    if (event is RemoveDeviceResult) viewModel.removeDevice(event.device) else Unit

/**
 * The chosen device travels inside the destination itself.
 */
fun onDeviceClick(navigator: Navigator, device: Device): Any = navigator.navigate(RemoveDeviceConfirmationDestination(device))

fun navigateUpFromDeviceList(navigator: Navigator): Any = navigator.navigateUp()

/**
 * Unlike the other navigate calls here, this one sets popUpToRoot.
 */
fun openLoginFromDeviceList(navigator: Navigator): Any = navigator.navigate(LoginDestination, popUpToRoot = true)
