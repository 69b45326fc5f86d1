/*
 * Copy helpers that replace a city id's parent country or its city code.
 */
package net.prileza.mullvadvpn.lib.model

fun withCountry(id: GeoLocationId.City, value: GeoLocationId.Country) = id.copy(country = value)

fun withCityCode(id: GeoLocationId.City, value: String) = id.copy(cityCode = value)
