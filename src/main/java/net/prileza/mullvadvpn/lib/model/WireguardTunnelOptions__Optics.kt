/*
 * Field readers and copy-based writers for the WireGuard tunnel options: mtu, quantum-resistance
 * state and DAITA settings.
 */
package net.prileza.mullvadvpn.lib.model

fun mtu(options: WireguardTunnelOptions) = options.mtu

/**
 * Null is allowed and is the mtu's default.
 */
fun withMtu(options: WireguardTunnelOptions, value: Mtu?) = options.copy(mtu = value)

fun quantumResistant(options: WireguardTunnelOptions) = options.quantumResistant

fun withQuantumResistant(options: WireguardTunnelOptions, value: QuantumResistantState) =
    options.copy(quantumResistant = value)

fun daitaSettings(options: WireguardTunnelOptions) = options.daitaSettings

fun withDaitaSettings(options: WireguardTunnelOptions, value: DaitaSettings) =
    options.copy(daitaSettings = value)
