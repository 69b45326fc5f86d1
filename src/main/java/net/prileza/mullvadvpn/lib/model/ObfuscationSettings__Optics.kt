package net.prileza.mullvadvpn.lib.model

fun selectedObfuscationMode(settings: ObfuscationSettings) = settings.selectedObfuscationMode

/**
 * The udp2tcp and shadowsocks settings are kept, so switching mode does not lose them.
 */
fun withSelectedObfuscationMode(settings: ObfuscationSettings, value: ObfuscationMode) =
    settings.copy(selectedObfuscationMode = value)

fun udp2tcp(settings: ObfuscationSettings) = settings.udp2tcp

fun withUdp2tcp(settings: ObfuscationSettings, value: Udp2TcpObfuscationSettings) =
    settings.copy(udp2tcp = value)

fun shadowsocks(settings: ObfuscationSettings) = settings.shadowsocks

fun withShadowsocks(settings: ObfuscationSettings, value: ShadowsocksSettings) =
    settings.copy(shadowsocks = value)
