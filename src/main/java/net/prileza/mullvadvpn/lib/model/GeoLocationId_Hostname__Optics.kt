/*
 * Copy helpers that replace a hostname id's parent city or its hostname.
 */
package net.prileza.mullvadvpn.lib.model

fun withCity(id: GeoLocationId.Hostname, value: GeoLocationId.City) = id.copy(city = value)

fun withHostname(id: GeoLocationId.Hostname, value: String) = id.copy(hostname = value)
