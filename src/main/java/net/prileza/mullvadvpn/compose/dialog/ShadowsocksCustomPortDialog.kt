package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import navigation.Navigator

@Composable
@JvmName("b")
fun restartShadowsocksCustomPortDialog(navArgs: CustomPortNavArgs, navigator: Navigator, changed: Int): Any =
    CustomPortDialog("Shadowsocks custom port", navArgs, navigator, DialogContentSupplier(navigator, 9))

@JvmName("a")
fun Navigator.dismissShadowsocksCustomPort(): Any = navigateUp()
