/*
 * Field readers and copy-based writers for a relay override, which is keyed by hostname and has
 * optional inbound addresses.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

fun hostname(override: RelayOverride) = override.hostname

fun withHostname(override: RelayOverride, value: String) = override.copy(hostname = value)

fun ipv4AddressIn(override: RelayOverride) = override.ipv4AddressIn

/**
 * Null is accepted here and is also the field's default.
 */
fun withIpv4AddressIn(override: RelayOverride, value: InetAddress?) = override.copy(ipv4AddressIn = value)

fun ipv6AddressIn(override: RelayOverride) = override.ipv6AddressIn

fun withIpv6AddressIn(override: RelayOverride, value: InetAddress?) = override.copy(ipv6AddressIn = value)
