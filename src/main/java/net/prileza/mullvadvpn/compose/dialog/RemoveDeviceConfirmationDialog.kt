/*
 * Confirms removing a device. The device comes from the destination and the message names it.
 * confirmRemoveDevice returns the device in RemoveDeviceResult, and cancelRemoveDevice navigates
 * up with no result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.*
import androidx.compose.ui.text.AnnotatedString
import events.NavigationEvent
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.RemoveDeviceConfirmationDestination
import net.prileza.mullvadvpn.lib.model.Device

data class RemoveDeviceResult(val device: Device) : NavigationEvent

@Composable
fun RemoveDeviceConfirmationDialog(navigator: Navigator) {
    // Read once, so recompositions reuse the same device.
    val device = remember { (navigator.current as RemoveDeviceConfirmationDestination).device }
    // For a device named Red Fox the message reads Remove Red Fox? It is logged out.
    NegativeConfirmationDialog(
        AnnotatedString("Remove ${device.name}? It is logged out."),
        onConfirm = DialogStateSupplier(5, navigator, device),
        onBack = DialogContentSupplier(navigator, 5),
        confirmationText = "Remove",
    )
}

fun confirmRemoveDevice(navigator: Navigator, device: Device): Any = navigator.navigateBack(RemoveDeviceResult(device))

fun cancelRemoveDevice(navigator: Navigator): Any = navigator.navigateUp()
