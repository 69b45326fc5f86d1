package net.prileza.mullvadvpn.lib.model

fun a(settings: ShadowsocksSettings) = settings.port

// The port comes first here, as ModelBinaryOpticsDispatcherTwo passes it.
fun b(port: Constraint<Port>, settings: ShadowsocksSettings) = settings.copy(port = port)
