package net.prileza.mullvadvpn.lib.model

fun d(options: WireguardTunnelOptions) = options.mtu

fun e(options: WireguardTunnelOptions, value: Mtu?) = options.copy(mtu = value)

fun b(options: WireguardTunnelOptions) = options.quantumResistant

fun a(options: WireguardTunnelOptions, value: QuantumResistantState) =
    options.copy(quantumResistant = value)

fun c(options: WireguardTunnelOptions) = options.daitaSettings

fun withDaitaSettings(options: WireguardTunnelOptions, value: DaitaSettings) =
    options.copy(daitaSettings = value)
