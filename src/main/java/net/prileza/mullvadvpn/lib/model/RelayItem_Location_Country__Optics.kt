/*
 * Field readers and copy-based writers for a relay country; a nested change, such as one city's
 * relays, means rebuilding the cities list and passing it to `withCities`.
 */
package net.prileza.mullvadvpn.lib.model

fun id(country: RelayItem.Location.Country) = country.id

fun withId(country: RelayItem.Location.Country, value: GeoLocationId.Country) = country.copy(id = value)

fun name(country: RelayItem.Location.Country) = country.name

fun withName(country: RelayItem.Location.Country, value: String) = country.copy(name = value)

fun cities(country: RelayItem.Location.Country) = country.cities

fun withCities(country: RelayItem.Location.Country, value: List<RelayItem.Location.City>) =
    country.copy(cities = value)
