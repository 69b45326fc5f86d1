/*
 * Copy helpers for GeoIpLocation, one per field, each returning a copy with that field replaced.
 * The nullable fields accept null, so withCity(location, null) clears the city, whereas country
 * must always be given.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

fun withIpv4(location: GeoIpLocation, value: InetAddress?) = location.copy(ipv4 = value)

fun withIpv6(location: GeoIpLocation, value: InetAddress?) = location.copy(ipv6 = value)

fun withCountry(location: GeoIpLocation, value: String) = location.copy(country = value)

fun withCity(location: GeoIpLocation, value: String?) = location.copy(city = value)

fun withLatitude(location: GeoIpLocation, value: Double) = location.copy(latitude = value)

fun withLongitude(location: GeoIpLocation, value: Double) = location.copy(longitude = value)

fun withHostname(location: GeoIpLocation, value: String?) = location.copy(hostname = value)

fun withEntryHostname(location: GeoIpLocation, value: String?) = location.copy(entryHostname = value)
