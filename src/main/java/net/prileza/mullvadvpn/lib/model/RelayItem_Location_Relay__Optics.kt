package net.prileza.mullvadvpn.lib.model

fun d(relay: RelayItem.Location.Relay) = relay.id

fun a(relay: RelayItem.Location.Relay, value: GeoLocationId.Hostname) = relay.copy(id = value)

fun g(relay: RelayItem.Location.Relay) = relay.provider

fun b(relay: RelayItem.Location.Relay, value: Provider) = relay.copy(provider = value)

fun e(relay: RelayItem.Location.Relay) = relay.active

fun c(relay: RelayItem.Location.Relay, value: Boolean) = relay.copy(active = value)

fun h(relay: RelayItem.Location.Relay) = relay.daita

fun f(relay: RelayItem.Location.Relay, value: Boolean) = relay.copy(daita = value)
