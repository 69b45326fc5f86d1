/*
 * DNS settings hold both the default blocker flags and the custom addresses at once, and state
 * picks which one counts, so switching state keeps the other set intact. Every field defaults to
 * off or empty.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress

enum class DnsState { Default, Custom }

data class DnsOptions(
    val state: DnsState = DnsState.Default,
    val defaultOptions: DefaultDnsOptions = DefaultDnsOptions(),
    val customOptions: CustomDnsOptions = CustomDnsOptions(),
)

data class DefaultDnsOptions(
    val blockAds: Boolean = false,
    val blockTrackers: Boolean = false,
    val blockMalware: Boolean = false,
    val blockAdultContent: Boolean = false,
    val blockGambling: Boolean = false,
    val blockSocialMedia: Boolean = false,
)

data class CustomDnsOptions(val addresses: List<InetAddress> = emptyList())
