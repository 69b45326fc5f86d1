/*
 * The daemon's settings as immutable data classes, nested from Settings down to ports and flags.
 * Every field has a default, so `Settings()` is a complete value. Changes are made with `copy` or
 * with the optics functions built on these types.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

data class Settings(
    val relaySettings: RelaySettings = RelaySettings(),
    val obfuscationSettings: ObfuscationSettings = ObfuscationSettings(),
    val customLists: List<CustomList> = emptyList(),
    val allowLan: Boolean = false,
    val tunnelOptions: TunnelOptions = TunnelOptions(),
    val relayOverrides: List<RelayOverride> = emptyList(),
    val showBetaReleases: Boolean = false,
    val splitTunnelSettings: SplitTunnelSettings = SplitTunnelSettings(),
    val apiAccessMethodSettings: List<ApiAccessMethodSetting> = emptyList(),
)

data class RelaySettings(val relayConstraints: RelayConstraints = RelayConstraints())

/**
 * Constraint.Any places no limit; the relay-list filtering restricts relays only when a field is
 * Constraint.Only.
 */
data class RelayConstraints(
    val location: Constraint<RelayItemId> = Constraint.Any,
    val providers: Constraint<Providers> = Constraint.Any,
    val ownership: Constraint<Ownership> = Constraint.Any,
    val wireguardConstraints: WireguardConstraints = WireguardConstraints(),
)

/**
 * Multihop and its entry location are separate fields; nothing here requires an entry location
 * when multihop is on.
 */
data class WireguardConstraints(
    val port: Constraint<Port> = Constraint.Any,
    val isMultihopEnabled: Boolean = false,
    val entryLocation: Constraint<RelayItemId> = Constraint.Any,
)

enum class ObfuscationMode { Auto, Off, Udp2Tcp, Shadowsocks }

data class ObfuscationSettings(
    val selectedObfuscationMode: ObfuscationMode = ObfuscationMode.Auto,
    val udp2tcp: Udp2TcpObfuscationSettings = Udp2TcpObfuscationSettings(),
    val shadowsocks: ShadowsocksSettings = ShadowsocksSettings(),
)

data class ShadowsocksSettings(val port: Constraint<Port> = Constraint.Any)

data class Udp2TcpObfuscationSettings(val port: Constraint<Port> = Constraint.Any)

data class TunnelOptions(
    val wireguard: WireguardTunnelOptions = WireguardTunnelOptions(),
    val dnsOptions: DnsOptions = DnsOptions(),
)

/**
 * Defaults: no mtu, quantum resistance Off and DAITA disabled.
 */
data class WireguardTunnelOptions(
    val mtu: Mtu? = null,
    val quantumResistant: QuantumResistantState = QuantumResistantState.Off,
    val daitaSettings: DaitaSettings = DaitaSettings(),
)

enum class QuantumResistantState { Auto, On, Off }

/**
 * Two independent flags, so directOnly may be true while enabled is false.
 */
data class DaitaSettings(val enabled: Boolean = false, val directOnly: Boolean = false)

/**
 * A set, so adding the same process twice keeps one entry.
 */
data class SplitTunnelSettings(
    val enabled: Boolean = false,
    val excludedProcesses: Set<String> = emptySet(),
)

/**
 * Only the hostname is required; either address may stay null.
 */
data class RelayOverride(
    val hostname: String,
    val ipv4AddressIn: InetAddress? = null,
    val ipv6AddressIn: InetAddress? = null,
)
