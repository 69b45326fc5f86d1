package net.prileza.mullvadvpn.lib.model

/**
 * For a Country this is the id itself. Otherwise it is the enclosing country.
 */
fun country(id: GeoLocationId) = id.country

// Sets the code of the id's own level: the country code, city code or hostname.
fun withCode(id: GeoLocationId, code: String): GeoLocationId =
    when (id) {
        is GeoLocationId.Country -> id.copy(countryCode = code)
        is GeoLocationId.City -> id.copy(cityCode = code)
        is GeoLocationId.Hostname -> id.copy(hostname = code)
    }
