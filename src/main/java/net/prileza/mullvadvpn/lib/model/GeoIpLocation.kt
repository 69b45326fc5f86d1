/*
 * A located IP result: optional IPv4 and IPv6 addresses, a country, an optional city and hostname,
 * coordinates, and an entry hostname that defaults to null.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

data class GeoIpLocation(
    val ipv4: InetAddress?,
    val ipv6: InetAddress?,
    val country: String,
    val city: String?,
    val latitude: Double,
    val longitude: Double,
    val hostname: String?,
    val entryHostname: String? = null,
)
