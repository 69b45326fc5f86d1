package net.prileza.mullvadvpn.lib.model

fun b(options: TunnelOptions) = options.wireguard

fun a(options: TunnelOptions, value: WireguardTunnelOptions) = options.copy(wireguard = value)

fun d(options: TunnelOptions) = options.dnsOptions

fun c(options: TunnelOptions, value: DnsOptions) = options.copy(dnsOptions = value)
