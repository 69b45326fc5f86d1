/*
 * Field readers and copy-based writers for a single relay; each writer returns a copy with one
 * field replaced, so changing two fields chains two calls, e.g. `withDaita(withActive(r, true),
 * false)`.
 */
package net.prileza.mullvadvpn.lib.model

fun id(relay: RelayItem.Location.Relay) = relay.id

fun withId(relay: RelayItem.Location.Relay, value: GeoLocationId.Hostname) = relay.copy(id = value)

fun provider(relay: RelayItem.Location.Relay) = relay.provider

fun withProvider(relay: RelayItem.Location.Relay, value: Provider) = relay.copy(provider = value)

fun active(relay: RelayItem.Location.Relay) = relay.active

fun withActive(relay: RelayItem.Location.Relay, value: Boolean) = relay.copy(active = value)

fun daita(relay: RelayItem.Location.Relay) = relay.daita

fun withDaita(relay: RelayItem.Location.Relay, value: Boolean) = relay.copy(daita = value)
