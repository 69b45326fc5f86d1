package net.prileza.mullvadvpn.lib.model

fun a(id: GeoLocationId.Country, value: String) = id.copy(countryCode = value)
