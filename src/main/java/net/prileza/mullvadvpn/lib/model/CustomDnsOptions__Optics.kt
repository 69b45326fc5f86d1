/*
 * Returns a copy of custom DNS options with the address list replaced.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

fun withAddresses(options: CustomDnsOptions, value: List<InetAddress>) = options.copy(addresses = value)
