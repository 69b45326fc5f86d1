/*
 * Opens the settings screen from the device-revoked screen by pushing SettingsDestination.
 */
package net.prileza.mullvadvpn.compose.screen

import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.SettingsDestination

fun openSettingsFromDeviceRevoked(navigator: Navigator): Any = navigator.navigate(SettingsDestination)
