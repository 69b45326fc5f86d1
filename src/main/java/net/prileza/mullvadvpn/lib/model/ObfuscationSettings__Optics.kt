package net.prileza.mullvadvpn.lib.model

fun c(settings: ObfuscationSettings) = settings.selectedObfuscationMode

fun b(settings: ObfuscationSettings, value: ObfuscationMode) =
    settings.copy(selectedObfuscationMode = value)

fun d(settings: ObfuscationSettings) = settings.udp2tcp

fun a(settings: ObfuscationSettings, value: Udp2TcpObfuscationSettings) =
    settings.copy(udp2tcp = value)

fun f(settings: ObfuscationSettings) = settings.shadowsocks

fun e(settings: ObfuscationSettings, value: ShadowsocksSettings) =
    settings.copy(shadowsocks = value)
