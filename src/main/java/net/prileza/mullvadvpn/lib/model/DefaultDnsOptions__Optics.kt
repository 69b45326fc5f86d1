/*
 * Copy helpers for DefaultDnsOptions, one per blocker flag; each returns a new value with that
 * flag set and the others kept, and the argument itself is left unchanged because data class copy
 * builds a new instance.
 */
package net.prileza.mullvadvpn.lib.model

fun withBlockAds(options: DefaultDnsOptions, value: Boolean) = options.copy(blockAds = value)

fun withBlockAdultContent(options: DefaultDnsOptions, value: Boolean) = options.copy(blockAdultContent = value)

fun withBlockGambling(options: DefaultDnsOptions, value: Boolean) = options.copy(blockGambling = value)

fun withBlockMalware(options: DefaultDnsOptions, value: Boolean) = options.copy(blockMalware = value)

fun withBlockSocialMedia(options: DefaultDnsOptions, value: Boolean) = options.copy(blockSocialMedia = value)

fun withBlockTrackers(options: DefaultDnsOptions, value: Boolean) = options.copy(blockTrackers = value)
