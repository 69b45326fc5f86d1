package net.prileza.mullvadvpn.lib.model

fun n(settings: Settings) = settings.relaySettings

fun o(settings: Settings, value: RelaySettings) = settings.copy(relaySettings = value)

fun l(settings: Settings) = settings.obfuscationSettings

fun p(settings: Settings, value: ObfuscationSettings) = settings.copy(obfuscationSettings = value)

fun j(settings: Settings) = settings.customLists

fun k(settings: Settings, value: List<CustomList>) = settings.copy(customLists = value)

fun a(settings: Settings) = settings.allowLan

fun g(settings: Settings, value: Boolean) = settings.copy(allowLan = value)

fun q(settings: Settings) = settings.tunnelOptions

fun i(settings: Settings, value: TunnelOptions) = settings.copy(tunnelOptions = value)

fun r(settings: Settings) = settings.relayOverrides

fun c(settings: Settings, value: List<RelayOverride>) = settings.copy(relayOverrides = value)

fun f(settings: Settings) = settings.showBetaReleases

fun m(settings: Settings, value: Boolean) = settings.copy(showBetaReleases = value)

fun h(settings: Settings) = settings.splitTunnelSettings

fun d(settings: Settings, value: SplitTunnelSettings) = settings.copy(splitTunnelSettings = value)

fun b(settings: Settings) = settings.apiAccessMethodSettings

fun e(settings: Settings, value: List<ApiAccessMethodSetting>) =
    settings.copy(apiAccessMethodSettings = value)
