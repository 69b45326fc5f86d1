package net.prileza.mullvadvpn.viewmodel

import android.content.pm.PackageManager
import autoconnect.AutoConnectAction.SetAutoConnect
import autoconnect.AutoConnectState
import com.google.common.net.InetAddresses
import java.net.InetAddress
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.communication.DnsDialogResult
import net.prileza.mullvadvpn.compose.screen.ViewModelEventDispatcher
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.*
import net.prileza.mullvadvpn.lib.model.*

fun parseIpAddress(text: String): InetAddress? = runCatching { InetAddresses.forString(text) }.getOrNull()

data class DnsDialogViewState(val input: String, val index: Int?) {
    val isValid get() = parseIpAddress(input) != null
}

/**
 * Both bounds are inclusive.
 */
val MTU_RANGE = 1280..1420

data class MtuDialogUiState(val input: String) {
    /**
     * Non-numeric text gives null, which is not in the range: 1280 and 1420 are valid, while 1421
     * and empty text are not.
     */
    val isValid get() = input.toIntOrNull() in MTU_RANGE
}

abstract class DaemonViewModel(protected val daemon: ManagementService, protected val scope: CoroutineScope) {
    /**
     * Null settings are skipped, so initial stays in place until the daemon's settings are known.
     */
    protected fun <T> state(initial: T, map: (Settings) -> T) =
        daemon.settings.filterNotNull().map(map).stateIn(scope, SharingStarted.Eagerly, initial)

    protected fun change(block: suspend ManagementService.(Settings) -> Unit) {
        // Uses the settings value at the moment the coroutine runs. With no settings yet, the
        // change is dropped, and a failing call ends without any report.
        scope.launch { daemon.settings.value?.let { runCatching { daemon.block(it) } } }
    }
}


class SettingsViewModel(daemon: ManagementService, scope: CoroutineScope = viewModelScope()) : DaemonViewModel(daemon, scope) {
    /**
     * Unlike state, this keeps nullable settings, so the logged-in flag can show before settings
     * arrive. Missing settings count as DAITA and multihop being off.
     */
    val uiState = combine(daemon.settings, daemon.deviceState) { settings, device ->
        val daita = settings?.tunnelOptions?.wireguard?.daitaSettings?.enabled == true
        val multihop = settings?.relaySettings?.relayConstraints?.wireguardConstraints?.isMultihopEnabled == true
        SettingsUiState(APP_VERSION, device is DeviceState.LoggedIn, daita, multihop)
    }.stateIn(scope, SharingStarted.Eagerly, SettingsUiState(APP_VERSION, false, false, false))

    fun setMultihop(enabled: Boolean) = change { setMultihop(enabled) }
}

class DaitaViewModel(daemon: ManagementService, scope: CoroutineScope = viewModelScope()) : DaemonViewModel(daemon, scope) {
    val uiState = state(DaitaUiState(false, false)) { it.tunnelOptions.wireguard.daitaSettings.run { DaitaUiState(enabled, directOnly) } }

    fun setDaita(enabled: Boolean) = change { setDaitaEnabled(enabled) }

    fun setDirectOnly(directOnly: Boolean) = change { setDaitaDirectOnly(directOnly) }
}

class ShadowsocksSettingsViewModel(daemon: ManagementService, scope: CoroutineScope = viewModelScope()) : DaemonViewModel(daemon, scope) {
    /**
     * Constraint.Any shows until settings arrive.
     */
    val uiState = state(ShadowsocksSettingsState(Constraint.Any)) { ShadowsocksSettingsState(it.obfuscationSettings.shadowsocks.port) }

    fun onObfuscationPortSelected(port: Constraint<Port>) =
        change { setObfuscationSettings(withShadowsocks(it.obfuscationSettings, ObfuscationConstraintDispatcher(port, 0)(shadowsocks(it.obfuscationSettings)) as ShadowsocksSettings)) }
}

class SplitTunnelingViewModel(daemon: ManagementService, packageManager: PackageManager, scope: CoroutineScope = viewModelScope()) :
    DaemonViewModel(daemon, scope) {
    /**
     * Installed apps are read once, at construction; a package whose lookup gives null is left
     * out.
     */
    private val apps = packageManager.getInstalledApplications(0).mapNotNull { ViewModelEventDispatcher(packageManager, 9)(it.packageName) as AppData? }

    val uiState = state(SplitTunnelingUiState(false, emptyList(), emptyList())) { settings ->
        val (excluded, included) = apps.partition { it.packageName in settings.splitTunnelSettings.excludedProcesses }
        SplitTunnelingUiState(settings.splitTunnelSettings.enabled, excluded, included)
    }

    fun onEnabledChange(enabled: Boolean) = change { setSplitTunnelingEnabled(enabled) }

    fun onExcludeApp(packageName: String) = change { addExcludedApp(packageName) }

    fun onIncludeApp(packageName: String) = change { removeExcludedApp(packageName) }
}

class VpnSettingsViewModel(daemon: ManagementService, private val autoConnectState: AutoConnectState, scope: CoroutineScope = viewModelScope()) :
    DaemonViewModel(daemon, scope) {
    /**
     * Messages for the UI; in this class, only the MTU failure sends here.
     */
    val uiSideEffect = Channel<String>(Channel.BUFFERED)

    /**
     * Waits for non-null settings, so VpnSettingsUiState() shows until the first ones arrive.
     * Custom DNS servers are shown as address strings.
     */
    val uiState = combine(daemon.settings.filterNotNull(), autoConnectState.autoConnect) { settings, autoConnect ->
        val dns = settings.tunnelOptions.dnsOptions
        val wireguard = settings.tunnelOptions.wireguard
        VpnSettingsUiState(
            wireguard.mtu, settings.allowLan, dns.state == DnsState.Custom, dns.customOptions.addresses.map { it.hostAddress },
            dns.defaultOptions, settings.obfuscationSettings.selectedObfuscationMode, wireguard.quantumResistant,
            settings.relaySettings.relayConstraints.wireguardConstraints.port, settings.obfuscationSettings.udp2tcp.port, autoConnect,
        )
    }.stateIn(scope, SharingStarted.Eagerly, VpnSettingsUiState())

    /**
     * Each helper rewrites one part of the current settings and sends the whole part back, so the
     * other fields in it keep their current values.
     */
    private fun changeDns(change: (DnsOptions) -> DnsOptions) = change { setDnsOptions(change(it.tunnelOptions.dnsOptions)) }

    private fun changeObfuscation(change: (ObfuscationSettings) -> ObfuscationSettings) =
        change { setObfuscationSettings(change(it.obfuscationSettings)) }

    /**
     * Changes one blocker flag inside the DNS options, leaving the DNS state and the custom
     * addresses as they are.
     */
    private fun changeBlocker(change: (DefaultDnsOptions) -> DefaultDnsOptions) = changeDns { withDefaultOptions(it, change(it.defaultOptions)) }

    fun onToggleBlockAds(enabled: Boolean) = changeBlocker { withBlockAds(it, enabled) }

    fun onToggleBlockTrackers(enabled: Boolean) = changeBlocker { withBlockTrackers(it, enabled) }

    fun onToggleBlockMalware(enabled: Boolean) = changeBlocker { withBlockMalware(it, enabled) }

    fun onToggleBlockAdultContent(enabled: Boolean) = changeBlocker { withBlockAdultContent(it, enabled) }

    fun onToggleBlockGambling(enabled: Boolean) = changeBlocker { withBlockGambling(it, enabled) }

    fun onToggleBlockSocialMedia(enabled: Boolean) = changeBlocker { withBlockSocialMedia(it, enabled) }

    /** Custom DNS needs a server to use. */
    fun onToggleCustomDns(enabled: Boolean) =
        changeDns { withState(it, if (enabled && it.customOptions.addresses.isNotEmpty()) DnsState.Custom else DnsState.Default) }

    fun onDnsDialogResult(result: DnsDialogResult) = changeDns { dns ->
        val addresses = dns.customOptions.addresses.toMutableList()
        // Delete removes by index. An index out of range throws inside change and is dropped,
        // which leaves DNS unchanged.
        if (result is DnsDialogResult.Delete) addresses.removeAt(result.index)
        if (result is DnsDialogResult.Save) {
            val address = parseIpAddress(result.address)
            if (address != null && address !in addresses) if (result.index == null) addresses += address else addresses[result.index] = address
        }
        // The DNS state follows the list: an empty list switches to Default, and any address
        // switches to Custom, even if custom DNS had been off.
        withState(withCustomOptions(dns, withAddresses(dns.customOptions, addresses)), if (addresses.isEmpty()) DnsState.Default else DnsState.Custom)
    }

    fun onToggleLocalNetworkSharing(enabled: Boolean) = change { setAllowLan(enabled) }

    /**
     * Goes to AutoConnectState, not to the daemon.
     */
    fun onToggleAutoConnect(enabled: Boolean) = autoConnectState.apply(SetAutoConnect(enabled))

    fun onSelectObfuscationMode(mode: ObfuscationMode) = changeObfuscation { withSelectedObfuscationMode(it, mode) }

    fun onUdp2TcpPortSelected(port: Constraint<Port>) = changeObfuscation { withUdp2tcp(it, ObfuscationConstraintDispatcher(port, 1)(udp2tcp(it)) as Udp2TcpObfuscationSettings) }

    fun onSelectQuantumResistance(state: QuantumResistantState) = change { setQuantumResistant(state) }

    fun onWireguardPortSelected(port: Constraint<Port>) = change { setWireguardPort(port) }

    /**
     * onDone gets true when setWireguardMtu returned without throwing, and false otherwise.
     */
    fun setMtu(mtu: Mtu?, onDone: (Boolean) -> Unit) = scope.launch { onDone(runCatching { daemon.setWireguardMtu(mtu) }.isSuccess) }

    fun onMtuDialogResult(saved: Boolean) {
        // Only a failed save produces a message.
        if (!saved) uiSideEffect.trySend("Could not set the MTU")
    }
}
