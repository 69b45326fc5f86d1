package net.prileza.mullvadvpn.lib.model

fun d(constraints: WireguardConstraints) = constraints.port

fun a(constraints: WireguardConstraints, value: Constraint<Port>) = constraints.copy(port = value)

fun e(constraints: WireguardConstraints) = constraints.isMultihopEnabled

fun f(constraints: WireguardConstraints, value: Boolean) =
    constraints.copy(isMultihopEnabled = value)

fun b(constraints: WireguardConstraints) = constraints.entryLocation

fun c(constraints: WireguardConstraints, value: Constraint<RelayItemId>) =
    constraints.copy(entryLocation = value)
