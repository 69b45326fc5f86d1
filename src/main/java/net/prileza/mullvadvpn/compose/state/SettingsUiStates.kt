/*
 * Holds the UI states of the settings screens, a list of WireGuard port ranges, and a helper that
 * reads a custom port from a constraint.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.*

val WIREGUARD_PORT_RANGES = listOf(53..53, 123..123, 443..443, 4000..33433, 33565..51820, 52000..60000)

/**
 * Only yields its port, and Any yields null.
 */
val Constraint<Port>.customPort: Port?
    get() = (this as? Constraint.Only)?.value

data class SettingsUiState(val appVersion: String, val isLoggedIn: Boolean, val isDaitaEnabled: Boolean, val isMultihopEnabled: Boolean)

data class VpnSettingsUiState(
    val mtu: Mtu? = null,
    val isLocalNetworkSharingEnabled: Boolean = false,
    val isCustomDnsEnabled: Boolean = false,
    val customDnsItems: List<String> = emptyList(),
    val contentBlockers: DefaultDnsOptions = DefaultDnsOptions(),
    val obfuscationMode: ObfuscationMode = ObfuscationMode.Auto,
    val quantumResistant: QuantumResistantState = QuantumResistantState.Off,
    val wireguardPort: Constraint<Port> = Constraint.Any,
    val udp2TcpPort: Constraint<Port> = Constraint.Any,
    val isAutoConnectEnabled: Boolean = false,
)

data class DaitaUiState(val daitaEnabled: Boolean, val directOnly: Boolean)

data class ShadowsocksSettingsState(val port: Constraint<Port>)

data class Udp2TcpSettingsState(val port: Constraint<Port>)

data class AppData(val packageName: String, val name: String)

data class SplitTunnelingUiState(val enabled: Boolean, val excludedApps: List<AppData>, val includedApps: List<AppData>)
