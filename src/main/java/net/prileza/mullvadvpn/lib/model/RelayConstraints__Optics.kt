/*
 * Getter and copy pairs for RelayConstraints: location, providers, ownership and WireGuard
 * constraints. Location, providers and ownership are Constraint values, so passing Constraint.Any
 * lifts that limit and Constraint.Only(x) sets it; each setter returns a new copy.
 */
package net.prileza.mullvadvpn.lib.model

fun location(constraints: RelayConstraints) = constraints.location

fun withLocation(constraints: RelayConstraints, value: Constraint<RelayItemId>) =
    constraints.copy(location = value)

fun providers(constraints: RelayConstraints) = constraints.providers

fun withProviders(constraints: RelayConstraints, value: Constraint<Providers>) =
    constraints.copy(providers = value)

fun ownership(constraints: RelayConstraints) = constraints.ownership

fun withOwnership(constraints: RelayConstraints, value: Constraint<Ownership>) =
    constraints.copy(ownership = value)

fun wireguardConstraints(constraints: RelayConstraints) = constraints.wireguardConstraints

fun withWireguardConstraints(constraints: RelayConstraints, value: WireguardConstraints) =
    constraints.copy(wireguardConstraints = value)
