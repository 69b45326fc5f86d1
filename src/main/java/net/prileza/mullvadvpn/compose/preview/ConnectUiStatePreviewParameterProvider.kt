package net.prileza.mullvadvpn.compose.preview

import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.lib.model.TunnelState
import org.joda.time.DateTime

@JvmName("a")
fun connectUiStatePreview(tunnelState: TunnelState): ConnectUiState = ConnectUiState(tunnelState, "Happy Otter", DateTime.now().plusDays(30))
