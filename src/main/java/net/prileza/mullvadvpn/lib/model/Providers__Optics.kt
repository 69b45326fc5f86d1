/*
 * Reads or replaces the set of provider names held by Providers.
 */
package net.prileza.mullvadvpn.lib.model

fun providers(providers: Providers) = providers.providers

fun withProviders(providers: Providers, value: Set<String>) = providers.copy(providers = value)
