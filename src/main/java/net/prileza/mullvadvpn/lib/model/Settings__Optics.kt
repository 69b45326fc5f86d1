/*
 * Reads and copy-replaces each top-level field of Settings, and lists and nested settings are
 * swapped whole. A deep change chains a getter and a writer per level: `withRelaySettings(s,
 * withRelayConstraints(relaySettings(s), c))` changes only the relay constraints of `s`.
 */
package net.prileza.mullvadvpn.lib.model

fun relaySettings(settings: Settings) = settings.relaySettings

fun withRelaySettings(settings: Settings, value: RelaySettings) = settings.copy(relaySettings = value)

fun obfuscationSettings(settings: Settings) = settings.obfuscationSettings

fun withObfuscationSettings(settings: Settings, value: ObfuscationSettings) = settings.copy(obfuscationSettings = value)

fun customLists(settings: Settings) = settings.customLists

/**
 * The given list replaces the old one wholesale, so adding one custom list means passing
 * `customLists(s) + it`.
 */
fun withCustomLists(settings: Settings, value: List<CustomList>) = settings.copy(customLists = value)

fun allowLan(settings: Settings) = settings.allowLan

fun withAllowLan(settings: Settings, value: Boolean) = settings.copy(allowLan = value)

fun tunnelOptions(settings: Settings) = settings.tunnelOptions

fun withTunnelOptions(settings: Settings, value: TunnelOptions) = settings.copy(tunnelOptions = value)

fun relayOverrides(settings: Settings) = settings.relayOverrides

fun withRelayOverrides(settings: Settings, value: List<RelayOverride>) = settings.copy(relayOverrides = value)

fun showBetaReleases(settings: Settings) = settings.showBetaReleases

fun withShowBetaReleases(settings: Settings, value: Boolean) = settings.copy(showBetaReleases = value)

fun splitTunnelSettings(settings: Settings) = settings.splitTunnelSettings

fun withSplitTunnelSettings(settings: Settings, value: SplitTunnelSettings) = settings.copy(splitTunnelSettings = value)

fun apiAccessMethodSettings(settings: Settings) = settings.apiAccessMethodSettings

fun withApiAccessMethodSettings(settings: Settings, value: List<ApiAccessMethodSetting>) =
    settings.copy(apiAccessMethodSettings = value)
