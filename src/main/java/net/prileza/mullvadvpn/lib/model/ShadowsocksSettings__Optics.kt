package net.prileza.mullvadvpn.lib.model

/**
 * The default is Any; an Only value carries the chosen port.
 */
fun port(settings: ShadowsocksSettings) = settings.port

// The port comes first here, as ModelBinaryOpticsDispatcherTwo passes it.
fun withPort(port: Constraint<Port>, settings: ShadowsocksSettings) = settings.copy(port = port)
