/*
 * Opens the settings screen from the no-daemon screen by pushing SettingsDestination.
 */
package net.prileza.mullvadvpn.compose.screen

import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.SettingsDestination

fun openSettingsFromNoDaemon(navigator: Navigator): Any = navigator.navigate(SettingsDestination)
