/*
 * Keeps a local copy of a daemon's state in StateFlows and exposes suspend calls that command the
 * daemon through a gRPC coroutine stub. start follows the daemon's event stream and reconnects a
 * second after the stream fails or ends. Every write to these flows except connected happens while
 * holding the order mutex. A settings change reads the current settings, edits a builder and sends
 * the whole message back, then publishes the daemon's reply. Custom-list and access-method calls
 * re-fetch the settings afterwards. The private extensions at the end convert protobuf messages to
 * the model and back, with empty strings, zero and unset fields meaning absent.
 */
package net.prileza.mullvadvpn.lib.daemon.grpc

import com.google.protobuf.BoolValue
import com.google.protobuf.Empty
import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import io.grpc.Status
import io.grpc.StatusException
import java.net.InetAddress
import java.util.Base64
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.prileza.mullvadvpn.lib.model.*
import org.joda.time.DateTime
import selrotix.management_interface.ManagementInterface as Proto
import selrotix.management_interface.ManagementInterface.DaemonEvent.EventCase
import selrotix.management_interface.ManagementServiceGrpcKt as Grpc

sealed interface LoginResult {
    data object Ok : LoginResult
    data object InvalidAccount : LoginResult
    data object TooManyDevices : LoginResult
}

/**
 * addedTimeSeconds is the daemon's secondsAdded unchanged, and newExpiry is its new expiry read as
 * milliseconds since the epoch.
 */
sealed interface VoucherResult {
    data class Ok(val addedTimeSeconds: Long, val newExpiry: DateTime) : VoucherResult
    data object Invalid : VoucherResult
    data object AlreadyUsed : VoucherResult
}

/**
 * The app's client of the daemon; a call that changes something updates the flows before it returns.
 * Answers and events are published one at a time, so an older answer never replaces a newer event;
 * a settings event fetches the settings, so an older event never replaces newer settings either.
 */
class ManagementService(channel: ManagedChannel, private val scope: CoroutineScope) {
    private val stub = Grpc.ManagementServiceCoroutineStub(channel)
    private val empty = Empty.getDefaultInstance()
    /**
     * Kotlin's Mutex is not reentrant. Code already holding it may use only the unlocked helpers:
     * publish, setDevice with a message, and readAccountData. Calling anything that locks again
     * would suspend forever.
     */
    private val order = Mutex()

    /**
     * Set to true on each event and to false once the stream ends or fails. It is the only flow
     * written without the lock.
     */
    private val _connected = MutableStateFlow(false)
    /**
     * Null until the first settings arrive, either from an event or from a call.
     */
    private val _settings = MutableStateFlow<Settings?>(null)
    private val _tunnelState = MutableStateFlow<TunnelState?>(null)
    private val _deviceState = MutableStateFlow<DeviceState?>(null)
    private val _accountData = MutableStateFlow<AccountData?>(null)
    private val _relayList = MutableStateFlow<List<RelayItem.Location.Country>>(emptyList())
    private val _currentAccessMethod = MutableStateFlow<ApiAccessMethodSetting?>(null)
    private val _customLists = MutableStateFlow<List<CustomList>>(emptyList())
    private val _apiAccessMethods = MutableStateFlow<List<ApiAccessMethodSetting>>(emptyList())

    val connected: StateFlow<Boolean> = _connected
    val settings: StateFlow<Settings?> = _settings
    val tunnelState: StateFlow<TunnelState?> = _tunnelState
    val deviceState: StateFlow<DeviceState?> = _deviceState
    val accountData: StateFlow<AccountData?> = _accountData
    val relayList: StateFlow<List<RelayItem.Location.Country>> = _relayList
    val currentAccessMethod: StateFlow<ApiAccessMethodSetting?> = _currentAccessMethod
    val customLists: StateFlow<List<CustomList>> = _customLists
    val apiAccessMethods: StateFlow<List<ApiAccessMethodSetting>> = _apiAccessMethods

    /** Follows the daemon's events; while the daemon can't be reached it retries every second. */
    fun start() {
        scope.launch {
            while (isActive) {
                try {
                    // connected is set before waiting for the lock, so it turns true even while a
                    // call holds order.
                    stub.streaming(Grpc.eventsListenMethod, empty).collect { event ->
                        _connected.value = true
                        // Applying the event under the lock keeps it from landing between a call's
                        // request and the publishing of that call's reply.
                        order.withLock {
                            when (event.eventCase) {
                                EventCase.TUNNEL_STATE -> _tunnelState.value = event.tunnelState.toDomain()
                                // The fetch runs inside the collector, so the next event is not
                                // applied until these settings are published.
                                EventCase.SETTINGS -> publish(stub.unary(Grpc.getSettingsMethod, empty))
                                EventCase.RELAY_LIST -> _relayList.value = event.relayList.toDomain()
                                // This resolves to the overload that takes a message, which does
                                // not lock. The overload that takes a block would wait on the lock
                                // this code already holds.
                                EventCase.DEVICE -> setDevice(event.device)
                                EventCase.NEW_ACCESS_METHOD -> _currentAccessMethod.value = event.newAccessMethod.toDomain()
                                else -> Unit
                            }
                        }
                    }
                } catch (e: StatusException) {
                    // The daemon stopped or has not started yet.
                }
                // Reached when the stream fails with a StatusException or ends normally. Any other
                // exception, cancellation included, leaves the loop and ends the coroutine.
                _connected.value = false
                delay(1.seconds)
            }
        }
    }

    /**
     * Runs the daemon call and publishes its device state in one locked step. It then returns the
     * raw message, so callers can read fields such as the account number.
     */
    private suspend fun setDevice(call: suspend () -> Proto.DeviceState) = order.withLock { call().also { setDevice(it) } }

    /**
     * The caller must hold order. The device state is published first, so readAccountData's
     * account check sees the new login and stores the data.
     */
    private suspend fun setDevice(state: Proto.DeviceState) {
        val device = state.toDomain()
        _deviceState.value = device
        // Any state other than logged in clears the account data. For a logged-in device, a
        // NOT_FOUND lookup leaves the flow as it was.
        if (device is DeviceState.LoggedIn) readAccountData(device.accountNumber) else _accountData.value = null
    }

    /**
     * The caller must hold order. All three flows are taken from one Settings value, so they agree
     * after every publish.
     */
    private fun publish(proto: Proto.Settings) {
        val settings = proto.toDomain()
        _settings.value = settings
        _customLists.value = settings.customLists
        _apiAccessMethods.value = settings.apiAccessMethodSettings
    }

    private suspend fun refreshSettings() = order.withLock { publish(stub.unary(Grpc.getSettingsMethod, empty)) }

    /**
     * Reads, modifies and writes under the lock. It fetches the current settings, lets change edit
     * a builder of them, and sends the whole message back. For example, setAllowLan(true) resends
     * every field with allowLan set. The daemon's reply, not the edited copy, is what gets
     * published.
     */
    private suspend fun changeSettings(change: Proto.Settings.Builder.() -> Unit) = order.withLock {
        val current = stub.unary(Grpc.getSettingsMethod, empty)
        publish(stub.unary(Grpc.setSettingsMethod, current.toBuilder().apply(change).build()))
    }

    /**
     * A StatusException whose code is among codes becomes null, and any other is rethrown. A block
     * that itself returns null also gives null.
     */
    private suspend fun <T> orNullOn(vararg codes: Status.Code, block: suspend () -> T): T? = try {
        block()
    } catch (e: StatusException) {
        if (e.status.code in codes) null else throw e
    }

    private fun String.value() = StringValue.of(this)

    /**
     * Sends a request and discards its Empty reply; no flow changes.
     */
    private suspend fun <Q> call(method: MethodDescriptor<Q, Empty>, request: Q) {
        stub.unary(method, request)
    }

    /**
     * The request goes out without the lock, and only the settings fetch that follows takes it, so
     * an event may be applied in between.
     */
    private suspend fun <Q> changeThrough(method: MethodDescriptor<Q, Empty>, request: Q) {
        call(method, request)
        refreshSettings()
    }

    // Account and devices

    suspend fun login(accountNumber: String): LoginResult = try {
        // The reply is the new device state. By the time Ok returns, that state, plus the account
        // data when found, has been published.
        setDevice { stub.unary(Grpc.loginAccountMethod, accountNumber.value()) }
        LoginResult.Ok
    } catch (e: StatusException) {
        when (e.status.code) {
            Status.Code.NOT_FOUND -> LoginResult.InvalidAccount
            Status.Code.RESOURCE_EXHAUSTED -> LoginResult.TooManyDevices
            else -> throw e
        }
    }

    suspend fun createAccount(): String =
        setDevice { stub.unary(Grpc.createNewAccountMethod, empty) }.accountNumber

    suspend fun logout() = setDevice { stub.unary(Grpc.logoutAccountMethod, empty) }

    suspend fun getAccountData(accountNumber: String): AccountData? = order.withLock { readAccountData(accountNumber) }

    /**
     * NOT_FOUND gives null and writes nothing. Found data is published only when it belongs to the
     * logged-in account, so looking up another account number returns its data but leaves the flow
     * untouched.
     */
    private suspend fun readAccountData(accountNumber: String): AccountData? =
        orNullOn(Status.Code.NOT_FOUND) { stub.unary(Grpc.getAccountDataMethod, accountNumber.value()).toDomain() }
            ?.also { if ((_deviceState.value as? DeviceState.LoggedIn)?.accountNumber == accountNumber) _accountData.value = it }

    suspend fun submitVoucher(voucherCode: String): VoucherResult = try {
        order.withLock {
            val submission = stub.unary(Grpc.submitVoucherMethod, voucherCode.value())
            val expiry = DateTime(submission.newExpiryMillis)
            // Only the cached expiry changes, and account data is not re-fetched. With nothing
            // cached, the flow stays null.
            _accountData.value = _accountData.value?.copy(expiryDate = expiry)
            VoucherResult.Ok(submission.secondsAdded, expiry)
        }
    } catch (e: StatusException) {
        // Other codes are rethrown. On any failure, the flows are left unchanged.
        when (e.status.code) {
            Status.Code.NOT_FOUND -> VoucherResult.Invalid
            Status.Code.ALREADY_EXISTS -> VoucherResult.AlreadyUsed
            else -> throw e
        }
    }

    suspend fun verifyPayment(): Boolean = stub.unary(Grpc.verifyPaymentMethod, empty).value

    suspend fun getDevices(accountNumber: String): List<Device> =
        stub.unary(Grpc.listDevicesMethod, accountNumber.value()).devicesList.map { it.toDomain() }

    suspend fun removeDevice(accountNumber: String, deviceId: String) = setDevice {
        stub.unary(Grpc.removeDeviceMethod, Proto.DeviceRemoval.newBuilder().setAccountNumber(accountNumber).setDeviceId(deviceId).build())
    }

    // Tunnel

    private suspend fun target(connect: Boolean) = order.withLock {
        // The reply is the resulting tunnel state, which is published at once. The next tunnel
        // state event replaces it.
        _tunnelState.value = stub.unary(Grpc.setTargetStateMethod, BoolValue.of(connect)).toDomain()
    }

    suspend fun connect() = target(true)

    suspend fun disconnect() = target(false)

    suspend fun reconnect() = target(true)

    // Settings

    suspend fun setDnsOptions(dnsOptions: DnsOptions) = changeSettings { setDnsOptions(dnsOptions.toProto()) }

    suspend fun setAllowLan(allow: Boolean) = changeSettings { allowLan = allow }

    suspend fun setWireguardMtu(mtu: Mtu?) = changeSettings { setMtu(mtu?.value ?: 0) }

    suspend fun setObfuscationSettings(obfuscationSettings: ObfuscationSettings) =
        changeSettings { setObfuscationSettings(obfuscationSettings.toProto()) }

    /**
     * The ordinal is sent as the protobuf number and read back as an index into entries, so the
     * model's enum order must match the protobuf numbering.
     */
    suspend fun setQuantumResistant(state: QuantumResistantState) =
        changeSettings { quantumResistant = Proto.QuantumResistantState.forNumber(state.ordinal) }

    private suspend fun changeRelaySettings(change: Proto.RelaySettings.Builder.() -> Unit) =
        changeSettings { relaySettings = relaySettings.toBuilder().apply(change).build() }

    suspend fun setRelayLocation(location: Constraint<RelayItemId>) = changeRelaySettings { setLocation(location.toProto()) }

    suspend fun setProviders(providers: Constraint<Providers>) = changeRelaySettings {
        if (providers is Constraint.Only) setProviders(Proto.ProviderSet.newBuilder().addAllProviders(providers.value.providers)) else clearProviders()
    }

    /**
     * Stored shifted by one so that 0 means Any: the first entry is written as 1, the second as 2.
     */
    suspend fun setOwnership(ownership: Constraint<Ownership>) =
        changeRelaySettings { ownershipValue = (ownership as? Constraint.Only)?.value?.let { it.ordinal + 1 } ?: 0 }

    suspend fun setWireguardPort(port: Constraint<Port>) =
        changeRelaySettings { if (port is Constraint.Only) setWireguardPort(port.value.value) else clearWireguardPort() }

    suspend fun setMultihop(enabled: Boolean) = changeRelaySettings { useMultihop = enabled }

    suspend fun setDaitaEnabled(enabled: Boolean) = changeSettings { daita = enabled }

    suspend fun setDaitaDirectOnly(directOnly: Boolean) = changeSettings { daitaDirectOnly = directOnly }

    suspend fun setSplitTunnelingEnabled(enabled: Boolean) = changeSettings { splitTunnel = enabled }

    /**
     * A package that is already listed is not added again, but the unchanged settings are still
     * sent.
     */
    suspend fun addExcludedApp(packageName: String) =
        changeSettings { if (packageName !in splitTunnelAppsList) addSplitTunnelApps(packageName) }

    suspend fun removeExcludedApp(packageName: String) = changeSettings {
        // Minus drops only the first occurrence, and a name not in the list leaves the list as it
        // is.
        val apps = splitTunnelAppsList - packageName
        clearSplitTunnelApps().addAllSplitTunnelApps(apps)
    }

    /** Imports overrides from {"relay_overrides":[{"hostname":"…","ipv4_addr_in":"…"}]}; false for other text. */
    suspend fun applyRelayOverrides(json: String): Boolean {
        // The trimmed text must be one object holding a relay_overrides array, whose content is
        // captured up to the last closing bracket. Any other text returns false before the daemon
        // is asked.
        val body = Regex("""^\{\s*"relay_overrides"\s*:\s*\[(.*)]\s*}$""", RegexOption.DOT_MATCHES_ALL).find(json.trim())
            ?: return false
        val overrides = Regex("""\{([^{}]*)}""").findAll(body.groupValues[1]).toList().map { entry ->
            fun field(name: String) = Regex(""""$name"\s*:\s*"([^"]*)"""").find(entry.value)?.groupValues?.get(1)
            // A missing hostname returns false from applyRelayOverrides itself, because map is
            // inline, so nothing is applied. Missing addresses are sent as empty strings, which
            // read back as null.
            Proto.RelayOverride.newBuilder().setHostname(field("hostname") ?: return false)
                .setIpv4AddrIn(field("ipv4_addr_in").orEmpty()).setIpv6AddrIn(field("ipv6_addr_in").orEmpty()).build()
        }
        changeSettings {
            // An imported hostname replaces the existing override for that hostname. Other
            // hostnames keep their overrides, and the imported ones are appended after them.
            val kept = relayOverridesList.filter { old -> overrides.none { it.hostname == old.hostname } }
            clearRelayOverrides().addAllRelayOverrides(kept + overrides)
        }
        // An empty array imports nothing, yet the settings are still rewritten and true is
        // returned.
        return true
    }

    suspend fun clearAllRelayOverrides() = changeSettings { clearRelayOverrides() }

    // Custom lists

    /** Null when a list has that name. */
    suspend fun createCustomList(name: String): CustomListId? =
        orNullOn(Status.Code.ALREADY_EXISTS) { CustomListId(stub.unary(Grpc.createCustomListMethod, name.value()).value) }
            ?.also { refreshSettings() }

    /** False when another list has the new name. */
    suspend fun updateCustomList(customList: CustomList): Boolean =
        orNullOn(Status.Code.ALREADY_EXISTS) { stub.unary(Grpc.updateCustomListMethod, customList.toProto()) }
            ?.also { refreshSettings() } != null

    suspend fun deleteCustomList(id: CustomListId) = changeThrough(Grpc.deleteCustomListMethod, id.value.value())

    // API access methods

    suspend fun addApiAccessMethod(setting: NewAccessMethodSetting): ApiAccessMethodId {
        val request = Proto.NewAccessMethodSetting.newBuilder().setName(setting.name).setEnabled(setting.enabled)
            .setAccessMethod(setting.apiAccessMethod.toAccessMethod()).build()
        // The settings are re-fetched before the new id is returned, so the new method is already
        // in apiAccessMethods.
        return ApiAccessMethodId(stub.unary(Grpc.addApiAccessMethodMethod, request).value).also { refreshSettings() }
    }

    suspend fun updateApiAccessMethod(setting: ApiAccessMethodSetting) = changeThrough(Grpc.updateApiAccessMethodMethod, setting.toProto())

    private suspend fun refreshAccessMethod() = order.withLock {
        _currentAccessMethod.value = stub.unary(Grpc.getCurrentApiAccessMethodMethod, empty).toDomain()
    }

    suspend fun removeApiAccessMethod(id: ApiAccessMethodId) {
        // The settings are re-fetched first, then the current method, so both reflect the removal.
        changeThrough(Grpc.removeApiAccessMethodMethod, id.toProto())
        refreshAccessMethod()
    }

    suspend fun setApiAccessMethod(id: ApiAccessMethodId) {
        call(Grpc.setApiAccessMethodMethod, id.toProto())
        refreshAccessMethod()
    }

    suspend fun testApiAccessMethodById(id: ApiAccessMethodId): Boolean =
        stub.unary(Grpc.testApiAccessMethodByIdMethod, id.toProto()).value

    suspend fun testCustomApiAccessMethod(proxy: ApiAccessMethod.CustomProxy): Boolean =
        stub.unary(Grpc.testCustomApiAccessMethodMethod, proxy.toProto()).value

    // Split tunnelling of running processes

    suspend fun getSplitTunnelProcesses(): List<Int> =
        stub.streaming(Grpc.getSplitTunnelProcessesMethod, empty).toList().map { it.value }

    /**
     * Process ids are sent as Int32Value. The set is not cached, so getSplitTunnelProcesses reads
     * the whole stream on each call.
     */
    suspend fun addSplitTunnelProcess(pid: Int) = call(Grpc.addSplitTunnelProcessMethod, Int32Value.of(pid))

    suspend fun removeSplitTunnelProcess(pid: Int) = call(Grpc.removeSplitTunnelProcessMethod, Int32Value.of(pid))

    // WireGuard key and restart

    /** The device's public key in base64; null when logged out. */
    suspend fun getWireguardKey(): String? = stub.unary(Grpc.getWireguardKeyMethod, empty).value
        .takeIf { !it.isEmpty }?.let { Base64.getEncoder().encodeToString(it.toByteArray()) }

    /**
     * Rotation updates no flow. getWireguardKey asks the daemon on each call and returns null for
     * an empty key, or padded base64 otherwise; for example, 32 bytes become 44 characters.
     */
    suspend fun rotateWireguardKey() = call(Grpc.rotateWireguardKeyMethod, empty)

    suspend fun prepareRestart() = call(Grpc.prepareRestartMethod, empty)

    companion object {
        // A negative or too large index gives null instead of throwing.
        @JvmStatic
        fun selectByIndex(index: Int, list: List<*>): Any? = list.getOrNull(index)

        @JvmStatic
        fun withPort(constraint: Constraint<Port>, settings: ShadowsocksSettings) = settings.copy(port = constraint)

        @JvmStatic
        fun withPort(constraint: Constraint<Port>, settings: Udp2TcpObfuscationSettings) = settings.copy(port = constraint)
    }
}

// Conversions between the daemon's messages and the model. An empty string stands for no value.

private fun String.toInetAddress(): InetAddress? = ifEmpty { null }?.let { InetAddress.getByName(it) }

/**
 * Turns a presence flag and a value into a constraint. For example, port(false, 0) is Any and
 * port(true, 443) is Only(Port(443)). The writing side leaves Any unset to match.
 */
private fun port(present: Boolean, value: Int): Constraint<Port> = if (present) Constraint.Only(Port(value)) else Constraint.Any

/**
 * Enums are read by index into entries, so a number past the model's entries throws
 * IndexOutOfBoundsException.
 */
private fun Proto.Settings.toDomain() = Settings(
    relaySettings = RelaySettings(relaySettings.toDomain()),
    obfuscationSettings = with(obfuscationSettings) {
        ObfuscationSettings(
            ObfuscationMode.entries[modeValue],
            Udp2TcpObfuscationSettings(port(hasUdp2TcpPort(), udp2TcpPort)),
            ShadowsocksSettings(port(hasShadowsocksPort(), shadowsocksPort)),
        )
    },
    customLists = customListsList.map { CustomList(CustomListId(it.id), it.name, it.locationsList.map { l -> l.toDomain() }) },
    allowLan = allowLan,
    tunnelOptions = TunnelOptions(
        WireguardTunnelOptions(
            mtu = mtu.takeIf { it > 0 }?.let { Mtu(it) },
            quantumResistant = QuantumResistantState.entries[quantumResistantValue],
            daitaSettings = DaitaSettings(daita, daitaDirectOnly),
        ),
        with(dnsOptions) {
            // custom only chooses the state. The default blockers and the custom addresses are
            // kept either way, and empty address strings are dropped.
            DnsOptions(
                if (custom) DnsState.Custom else DnsState.Default,
                with(defaultOptions) {
                    DefaultDnsOptions(blockAds, blockTrackers, blockMalware, blockAdultContent, blockGambling, blockSocialMedia)
                },
                CustomDnsOptions(customAddressesList.mapNotNull { it.toInetAddress() }),
            )
        },
    ),
    relayOverrides = relayOverridesList.map {
        // Addresses pass through toInetAddress: an empty string becomes null, and other text goes
        // to InetAddress.getByName, which parses a literal address without a lookup.
        RelayOverride(it.hostname, it.ipv4AddrIn.toInetAddress(), it.ipv6AddrIn.toInetAddress())
    },
    splitTunnelSettings = SplitTunnelSettings(splitTunnel, splitTunnelAppsList.toSet()),
    apiAccessMethodSettings = apiAccessMethodsList.map { it.toDomain() },
)

/**
 * A missing providers set means Any. Ownership 0 means Any, and n means the entry at index n minus
 * 1, mirroring setOwnership.
 */
private fun Proto.RelaySettings.toDomain() = RelayConstraints(
    location = location.toDomain(),
    providers = if (hasProviders()) Constraint.Only(Providers(providers.providersList.toSet())) else Constraint.Any,
    ownership = if (ownershipValue == 0) Constraint.Any else Constraint.Only(Ownership.entries[ownershipValue - 1]),
    wireguardConstraints = WireguardConstraints(port(hasWireguardPort(), wireguardPort), useMultihop, entryLocation.toDomain()),
)

/**
 * A non-empty custom list id wins over a location when both are set. If neither is set, the result
 * is Any.
 */
private fun Proto.LocationConstraint.toDomain(): Constraint<RelayItemId> = when {
    customList.isNotEmpty() -> Constraint.Only(CustomListId(customList))
    hasLocation() -> Constraint.Only(location.toDomain())
    else -> Constraint.Any
}

/**
 * Any sets neither field, and the reading side turns that back into Any.
 */
private fun Constraint<RelayItemId>.toProto(): Proto.LocationConstraint = Proto.LocationConstraint.newBuilder().also {
    when (val id = (this as? Constraint.Only)?.value) {
        is CustomListId -> it.customList = id.value
        is GeoLocationId -> it.location = id.toProto()
        null -> Unit
    }
}.build()

/**
 * A hostname counts only when a city is present. A message with a country and a hostname but no
 * city gives a Country id, and one with a city but no hostname gives a City id.
 */
private fun Proto.GeographicLocation.toDomain(): GeoLocationId {
    val country = GeoLocationId.Country(country)
    if (!hasCity()) return country
    val city = GeoLocationId.City(country, city)
    return if (hasHostname()) GeoLocationId.Hostname(city, hostname) else city
}

private fun GeoLocationId.toProto(): Proto.GeographicLocation =
    Proto.GeographicLocation.newBuilder().setCountry(country.countryCode).also {
        when (this) {
            is GeoLocationId.Country -> Unit
            is GeoLocationId.City -> it.city = cityCode
            is GeoLocationId.Hostname -> it.setCity(city.cityCode).setHostname(hostname)
        }
    }.build()

/**
 * The mode is sent as its ordinal, matching entries[modeValue] on reading. A port is set only for
 * Only, so Any stays absent.
 */
private fun ObfuscationSettings.toProto(): Proto.ObfuscationSettings = Proto.ObfuscationSettings.newBuilder().also { b ->
    b.modeValue = selectedObfuscationMode.ordinal
    (udp2tcp.port as? Constraint.Only)?.let { b.udp2TcpPort = it.value.value }
    (shadowsocks.port as? Constraint.Only)?.let { b.shadowsocksPort = it.value.value }
}.build()

private fun DnsOptions.toProto(): Proto.DnsOptions = Proto.DnsOptions.newBuilder()
    .setCustom(state == DnsState.Custom)
    .setDefaultOptions(
        with(defaultOptions) {
            Proto.DefaultDnsOptions.newBuilder().setBlockAds(blockAds).setBlockTrackers(blockTrackers)
                .setBlockMalware(blockMalware).setBlockAdultContent(blockAdultContent)
                .setBlockGambling(blockGambling).setBlockSocialMedia(blockSocialMedia)
        },
    )
    .addAllCustomAddresses(customOptions.addresses.map { it.hostAddress })
    .build()

private fun CustomList.toProto(): Proto.CustomList = Proto.CustomList.newBuilder()
    .setId(id.value).setName(name).addAllLocations(locations.map { it.toProto() }).build()

private fun ApiAccessMethodId.toProto(): Proto.UUID = Proto.UUID.newBuilder().setValue(value).build()

/**
 * A custom proxy is Shadowsocks when its flag is set and SOCKS5 otherwise. Without a custom proxy,
 * the bridges flag picks Bridges, and with neither it is Direct.
 */
private fun Proto.AccessMethodSetting.toDomain() = ApiAccessMethodSetting(
    ApiAccessMethodId(id.value),
    name,
    enabled,
    when {
        accessMethod.hasCustom() -> with(accessMethod.custom) {
            if (shadowsocks) {
                // An empty password becomes null. The cipher is matched by label, and a label with
                // no matching entry throws NoSuchElementException.
                ApiAccessMethod.CustomProxy.Shadowsocks(ip, Port(port), password.ifEmpty { null }, Cipher.entries.first { it.label == cipher })
            } else {
                // Authentication exists only with a non-empty username, so a password without a
                // username is dropped.
                ApiAccessMethod.CustomProxy.Socks5Remote(ip, Port(port), SocksAuth(username, password).takeIf { username.isNotEmpty() })
            }
        }
        accessMethod.bridges -> ApiAccessMethod.Bridges
        else -> ApiAccessMethod.Direct
    },
)

/**
 * Direct sets nothing; the reading side, finding neither custom nor bridges, turns that back into
 * Direct.
 */
private fun ApiAccessMethod.toAccessMethod(): Proto.AccessMethod = Proto.AccessMethod.newBuilder().also {
    when (this) {
        ApiAccessMethod.Direct -> Unit
        ApiAccessMethod.Bridges -> it.bridges = true
        is ApiAccessMethod.CustomProxy -> it.custom = toProto()
    }
}.build()

private fun ApiAccessMethodSetting.toProto(): Proto.AccessMethodSetting = Proto.AccessMethodSetting.newBuilder()
    .setId(id.toProto()).setName(name).setEnabled(enabled).setAccessMethod(apiAccessMethod.toAccessMethod()).build()

/**
 * A null password or null auth is sent as empty strings, which read back as null. The SOCKS5
 * branch leaves the shadowsocks flag false.
 */
private fun ApiAccessMethod.CustomProxy.toProto(): Proto.CustomProxy = Proto.CustomProxy.newBuilder().also {
    when (this) {
        is ApiAccessMethod.CustomProxy.Shadowsocks ->
            it.setShadowsocks(true).setIp(ip).setPort(port.value).setPassword(password.orEmpty()).setCipher(cipher.label)
        is ApiAccessMethod.CustomProxy.Socks5Remote ->
            it.setIp(ip).setPort(port.value).setUsername(auth?.username.orEmpty()).setPassword(auth?.password.orEmpty())
    }
}.build()

/**
 * Empty city and hostname become null. The first two GeoIpLocation fields are always null when
 * built here.
 */
private fun Proto.TunnelState.toDomain(): TunnelState {
    val location = if (hasLocation()) with(location) {
        GeoIpLocation(null, null, country, city.ifEmpty { null }, latitude, longitude, hostname.ifEmpty { null })
    } else null
    return when (state) {
        Proto.TunnelState.State.CONNECTING -> TunnelState.Connecting(location)
        Proto.TunnelState.State.CONNECTED -> TunnelState.Connected(location)
        // Disconnecting carries no location. Any state not matched, including unrecognised ones,
        // becomes Disconnected.
        Proto.TunnelState.State.DISCONNECTING -> TunnelState.Disconnecting
        Proto.TunnelState.State.ERROR -> TunnelState.Error(errorCause)
        else -> TunnelState.Disconnected(location)
    }
}

private fun Proto.Device.toDomain() = Device(id, name, DateTime(createdMillis))

private fun Proto.DeviceState.toDomain(): DeviceState = when (state) {
    Proto.DeviceState.State.LOGGED_IN -> DeviceState.LoggedIn(accountNumber, device.toDomain())
    Proto.DeviceState.State.REVOKED -> DeviceState.Revoked
    else -> DeviceState.LoggedOut
}

private fun Proto.AccountData.toDomain() = AccountData(accountNumber, DateTime(expiryMillis))

/**
 * Builds a tree of countries, cities and relays with nested ids: each relay's Hostname id holds
 * its city id, which holds its country id. When owned is false, the relay's ownership is Rented.
 */
private fun Proto.RelayList.toDomain(): List<RelayItem.Location.Country> = countriesList.map { country ->
    val countryId = GeoLocationId.Country(country.code)
    RelayItem.Location.Country(
        countryId,
        country.name,
        country.citiesList.map { city ->
            val cityId = GeoLocationId.City(countryId, city.code)
            RelayItem.Location.City(
                cityId,
                city.name,
                city.relaysList.map {
                    val provider = Provider(it.provider, if (it.owned) Ownership.Owned else Ownership.Rented)
                    RelayItem.Location.Relay(GeoLocationId.Hostname(cityId, it.hostname), provider, it.active, it.daita)
                },
            )
        },
    )
}
