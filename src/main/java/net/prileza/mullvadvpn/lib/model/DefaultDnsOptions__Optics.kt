package net.prileza.mullvadvpn.lib.model

fun a(options: DefaultDnsOptions, value: Boolean) = options.copy(blockAds = value)

fun e(options: DefaultDnsOptions, value: Boolean) = options.copy(blockAdultContent = value)

fun f(options: DefaultDnsOptions, value: Boolean) = options.copy(blockGambling = value)

fun g(options: DefaultDnsOptions, value: Boolean) = options.copy(blockMalware = value)

fun j(options: DefaultDnsOptions, value: Boolean) = options.copy(blockSocialMedia = value)

fun k(options: DefaultDnsOptions, value: Boolean) = options.copy(blockTrackers = value)
