package net.prileza.mullvadvpn.lib.model

fun a(settings: RelaySettings) = settings.relayConstraints

fun b(settings: RelaySettings, value: RelayConstraints) = settings.copy(relayConstraints = value)
