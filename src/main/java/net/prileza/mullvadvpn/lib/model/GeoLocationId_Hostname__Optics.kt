package net.prileza.mullvadvpn.lib.model

fun b(id: GeoLocationId.Hostname, value: GeoLocationId.City) = id.copy(city = value)

fun c(id: GeoLocationId.Hostname, value: String) = id.copy(hostname = value)
