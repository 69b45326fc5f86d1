package net.prileza.mullvadvpn.lib.model

fun a(settings: DaitaSettings, value: Boolean) = settings.copy(enabled = value)

fun c(settings: DaitaSettings, value: Boolean) = settings.copy(directOnly = value)
