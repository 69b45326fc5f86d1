package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

fun d(override: RelayOverride) = override.hostname

fun c(override: RelayOverride, value: String) = override.copy(hostname = value)

fun b(override: RelayOverride) = override.ipv4AddressIn

fun e(override: RelayOverride, value: InetAddress?) = override.copy(ipv4AddressIn = value)

fun a(override: RelayOverride) = override.ipv6AddressIn

fun f(override: RelayOverride, value: InetAddress?) = override.copy(ipv6AddressIn = value)
