/*
 * Reads and copy-replaces the WireGuard options and DNS options grouped in tunnel options; the
 * writers never change their argument.
 */
package net.prileza.mullvadvpn.lib.model

fun wireguard(options: TunnelOptions) = options.wireguard

fun withWireguard(options: TunnelOptions, value: WireguardTunnelOptions) = options.copy(wireguard = value)

fun dnsOptions(options: TunnelOptions) = options.dnsOptions

fun withDnsOptions(options: TunnelOptions, value: DnsOptions) = options.copy(dnsOptions = value)
