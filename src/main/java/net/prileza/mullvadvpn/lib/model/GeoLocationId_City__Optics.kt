package net.prileza.mullvadvpn.lib.model

fun b(id: GeoLocationId.City, value: GeoLocationId.Country) = id.copy(country = value)

fun d(id: GeoLocationId.City, value: String) = id.copy(cityCode = value)
