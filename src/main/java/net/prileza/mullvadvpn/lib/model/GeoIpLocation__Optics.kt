package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

fun f(location: GeoIpLocation, value: InetAddress?) = location.copy(ipv4 = value)

fun o(location: GeoIpLocation, value: InetAddress?) = location.copy(ipv6 = value)

fun k(location: GeoIpLocation, value: String) = location.copy(country = value)

fun h(location: GeoIpLocation, value: String?) = location.copy(city = value)

fun g(location: GeoIpLocation, value: Double) = location.copy(latitude = value)

fun i(location: GeoIpLocation, value: Double) = location.copy(longitude = value)

fun l(location: GeoIpLocation, value: String?) = location.copy(hostname = value)

fun p(location: GeoIpLocation, value: String?) = location.copy(entryHostname = value)
