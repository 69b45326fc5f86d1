/*
 * Returns a copy of a country id with a new country code.
 */
package net.prileza.mullvadvpn.lib.model

fun withCountryCode(id: GeoLocationId.Country, value: String) = id.copy(countryCode = value)
