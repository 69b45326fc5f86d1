package net.prileza.mullvadvpn.lib.model

fun b(options: DnsOptions, value: DnsState) = options.copy(state = value)

fun e(options: DnsOptions, value: DefaultDnsOptions) = options.copy(defaultOptions = value)

fun f(options: DnsOptions, value: CustomDnsOptions) = options.copy(customOptions = value)
