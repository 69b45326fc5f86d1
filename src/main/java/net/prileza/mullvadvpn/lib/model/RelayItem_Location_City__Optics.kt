package net.prileza.mullvadvpn.lib.model

fun e(city: RelayItem.Location.City) = city.id

fun f(city: RelayItem.Location.City, value: GeoLocationId.City) = city.copy(id = value)

fun c(city: RelayItem.Location.City) = city.name

fun d(city: RelayItem.Location.City, value: String) = city.copy(name = value)

fun b(city: RelayItem.Location.City) = city.relays

fun a(city: RelayItem.Location.City, value: List<RelayItem.Location.Relay>) =
    city.copy(relays = value)
