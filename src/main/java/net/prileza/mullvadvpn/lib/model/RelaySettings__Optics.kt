/*
 * Reads and copy-replaces the relay constraints held by relay settings.
 */
package net.prileza.mullvadvpn.lib.model

fun relayConstraints(settings: RelaySettings) = settings.relayConstraints

fun withRelayConstraints(settings: RelaySettings, value: RelayConstraints) = settings.copy(relayConstraints = value)
