package net.prileza.mullvadvpn.lib.model

fun e(country: RelayItem.Location.Country) = country.id

fun c(country: RelayItem.Location.Country, value: GeoLocationId.Country) = country.copy(id = value)

fun f(country: RelayItem.Location.Country) = country.name

fun d(country: RelayItem.Location.Country, value: String) = country.copy(name = value)

fun b(country: RelayItem.Location.Country) = country.cities

fun a(country: RelayItem.Location.Country, value: List<RelayItem.Location.City>) =
    country.copy(cities = value)
