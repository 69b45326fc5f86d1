/*
 * Shows the shared custom port dialog with a WireGuard title and the given arguments;
 * dismissWireguardCustomPort only navigates up.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import navigation.Navigator

@Composable
fun restartWireguardCustomPortDialog(navArgs: CustomPortNavArgs, navigator: Navigator, changed: Int): Any =
    CustomPortDialog("WireGuard custom port", navArgs, navigator, DialogContentSupplier(navigator, 10))

fun Navigator.dismissWireguardCustomPort(): Any = navigateUp()
