/*
 * Shows the shared custom port dialog with a Shadowsocks title and the given navigation arguments;
 * dismissShadowsocksCustomPort only navigates up.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import navigation.Navigator

@Composable
fun restartShadowsocksCustomPortDialog(navArgs: CustomPortNavArgs, navigator: Navigator, changed: Int): Any =
    CustomPortDialog("Shadowsocks custom port", navArgs, navigator, DialogContentSupplier(navigator, 9))

fun Navigator.dismissShadowsocksCustomPort(): Any = navigateUp()
