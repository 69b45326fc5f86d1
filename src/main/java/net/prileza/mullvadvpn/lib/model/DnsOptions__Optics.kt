/*
 * Copy helpers for DnsOptions that replace the state, the default options or the custom options
 * while keeping the other two fields.
 */
package net.prileza.mullvadvpn.lib.model

fun withState(options: DnsOptions, value: DnsState) = options.copy(state = value)

fun withDefaultOptions(options: DnsOptions, value: DefaultDnsOptions) = options.copy(defaultOptions = value)

fun withCustomOptions(options: DnsOptions, value: CustomDnsOptions) = options.copy(customOptions = value)
