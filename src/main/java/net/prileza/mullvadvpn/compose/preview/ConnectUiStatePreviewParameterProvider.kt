/*
 * Wraps a tunnel state in a connect UI state for previews.
 */
package net.prileza.mullvadvpn.compose.preview

import net.prileza.mullvadvpn.compose.state.ConnectUiState
import net.prileza.mullvadvpn.lib.model.TunnelState

fun connectUiStatePreview(tunnelState: TunnelState): ConnectUiState = ConnectUiState(tunnelState)
