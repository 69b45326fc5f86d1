/*
 * Field readers and copy-based writers for a relay city; each `with` function returns a new city
 * that differs only in that field, and the original stays as it was.
 */
package net.prileza.mullvadvpn.lib.model

fun id(city: RelayItem.Location.City) = city.id

fun withId(city: RelayItem.Location.City, value: GeoLocationId.City) = city.copy(id = value)

fun name(city: RelayItem.Location.City) = city.name

fun withName(city: RelayItem.Location.City, value: String) = city.copy(name = value)

fun relays(city: RelayItem.Location.City) = city.relays

fun withRelays(city: RelayItem.Location.City, value: List<RelayItem.Location.Relay>) =
    city.copy(relays = value)
