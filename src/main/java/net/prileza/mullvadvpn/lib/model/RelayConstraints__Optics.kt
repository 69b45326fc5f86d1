package net.prileza.mullvadvpn.lib.model

fun c(constraints: RelayConstraints) = constraints.location

fun a(constraints: RelayConstraints, value: Constraint<RelayItemId>) =
    constraints.copy(location = value)

fun h(constraints: RelayConstraints) = constraints.providers

fun g(constraints: RelayConstraints, value: Constraint<Providers>) =
    constraints.copy(providers = value)

fun d(constraints: RelayConstraints) = constraints.ownership

fun b(constraints: RelayConstraints, value: Constraint<Ownership>) =
    constraints.copy(ownership = value)

fun f(constraints: RelayConstraints) = constraints.wireguardConstraints

fun e(constraints: RelayConstraints, value: WireguardConstraints) =
    constraints.copy(wireguardConstraints = value)
