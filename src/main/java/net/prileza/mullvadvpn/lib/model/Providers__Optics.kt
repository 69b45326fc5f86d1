package net.prileza.mullvadvpn.lib.model

fun a(providers: Providers) = providers.providers

fun b(providers: Providers, value: Set<String>) = providers.copy(providers = value)
