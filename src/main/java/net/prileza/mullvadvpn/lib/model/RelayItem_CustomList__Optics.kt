/*
 * Reads each field of a custom-list relay item and builds changed copies; the item passed in is
 * never modified.
 */
package net.prileza.mullvadvpn.lib.model

fun customList(item: RelayItem.CustomList) = item.customList

fun withCustomList(item: RelayItem.CustomList, value: CustomList) = item.copy(customList = value)

fun locations(item: RelayItem.CustomList) = item.locations

fun withLocations(item: RelayItem.CustomList, value: List<RelayItem.Location>) = item.copy(locations = value)
