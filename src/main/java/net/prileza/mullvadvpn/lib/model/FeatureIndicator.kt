/*
 * Works out which feature badges a settings snapshot should show.
 */
package net.prileza.mullvadvpn.lib.model

enum class FeatureIndicator {
    QUANTUM_RESISTANCE, MULTIHOP, SPLIT_TUNNELING, LOCKDOWN_MODE, SHADOWSOCKS, UDP_2_TCP, LAN_SHARING,
    DNS_CONTENT_BLOCKERS, CUSTOM_DNS, SERVER_IP_OVERRIDE, CUSTOM_MTU, DAITA,
}

/** The features that these settings turn on; lockdown mode is the app's, not the daemon's. */
fun Settings.featureIndicators(): List<FeatureIndicator> = with(tunnelOptions) {
    // Each indicator is paired with a condition read from the settings, and the true ones are kept
    // in the order listed here. LOCKDOWN_MODE has no entry, so it never appears. Content blockers
    // count only in Default state with some flag differing from the all-off default; with ads
    // blocking and LAN sharing on, the result is LAN_SHARING then DNS_CONTENT_BLOCKERS, while a
    // Custom state with blockers set yields CUSTOM_DNS alone.
    mapOf(
        FeatureIndicator.QUANTUM_RESISTANCE to (wireguard.quantumResistant == QuantumResistantState.On),
        FeatureIndicator.MULTIHOP to relaySettings.relayConstraints.wireguardConstraints.isMultihopEnabled,
        FeatureIndicator.SPLIT_TUNNELING to splitTunnelSettings.enabled,
        FeatureIndicator.SHADOWSOCKS to (obfuscationSettings.selectedObfuscationMode == ObfuscationMode.Shadowsocks),
        FeatureIndicator.UDP_2_TCP to (obfuscationSettings.selectedObfuscationMode == ObfuscationMode.Udp2Tcp),
        FeatureIndicator.LAN_SHARING to allowLan,
        FeatureIndicator.DNS_CONTENT_BLOCKERS to (dnsOptions.state == DnsState.Default && dnsOptions.defaultOptions != DefaultDnsOptions()),
        FeatureIndicator.CUSTOM_DNS to (dnsOptions.state == DnsState.Custom),
        FeatureIndicator.SERVER_IP_OVERRIDE to relayOverrides.isNotEmpty(),
        FeatureIndicator.CUSTOM_MTU to (wireguard.mtu != null),
        FeatureIndicator.DAITA to wireguard.daitaSettings.enabled,
    ).filterValues { it }.keys.toList()
}
