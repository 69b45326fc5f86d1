package net.prileza.mullvadvpn.lib.model

fun c(item: RelayItem.CustomList) = item.customList

fun b(item: RelayItem.CustomList, value: CustomList) = item.copy(customList = value)

fun d(item: RelayItem.CustomList) = item.locations

fun a(item: RelayItem.CustomList, value: List<RelayItem.Location>) = item.copy(locations = value)
