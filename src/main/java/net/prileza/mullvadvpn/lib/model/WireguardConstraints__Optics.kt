/*
 * Field readers and copy-based writers for WireGuard relay constraints. Each writer returns a
 * copy, and changing the multihop flag leaves the entry location untouched.
 */
package net.prileza.mullvadvpn.lib.model

fun port(constraints: WireguardConstraints) = constraints.port

fun withPort(constraints: WireguardConstraints, value: Constraint<Port>) = constraints.copy(port = value)

fun isMultihopEnabled(constraints: WireguardConstraints) = constraints.isMultihopEnabled

fun withIsMultihopEnabled(constraints: WireguardConstraints, value: Boolean) =
    constraints.copy(isMultihopEnabled = value)

fun entryLocation(constraints: WireguardConstraints) = constraints.entryLocation

fun withEntryLocation(constraints: WireguardConstraints, value: Constraint<RelayItemId>) =
    constraints.copy(entryLocation = value)
