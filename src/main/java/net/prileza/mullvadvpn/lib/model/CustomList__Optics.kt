/*
 * Returns a copy of a custom list with its locations replaced.
 */
package net.prileza.mullvadvpn.lib.model

fun withLocations(customList: CustomList, value: List<GeoLocationId>) = customList.copy(locations = value)
