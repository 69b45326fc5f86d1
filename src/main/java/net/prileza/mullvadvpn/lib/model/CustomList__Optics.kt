package net.prileza.mullvadvpn.lib.model

fun a(customList: CustomList, value: List<GeoLocationId>) = customList.copy(locations = value)
