// Stand-in for the VPN daemon, a host program: it serves the management service from memory and
// streams its changes. It tunnels nothing; an account has only the time a test gives it, and no
// payment ever arrives.
package daemon

import com.google.protobuf.BoolValue
import com.google.protobuf.ByteString
import com.google.protobuf.BytesValue
import com.google.protobuf.Empty
import com.google.protobuf.Int32Value
import com.google.protobuf.StringValue
import io.grpc.Server
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import selrotix.management_interface.ManagementInterface as Proto
import selrotix.management_interface.ManagementServiceGrpcKt.ManagementServiceCoroutineImplBase

class InMemoryDaemon : ManagementServiceCoroutineImplBase() {
    private class Account(var expiryMillis: Long, val devices: MutableList<Proto.Device> = mutableListOf())

    private val done = Empty.getDefaultInstance()
    private val accounts = mutableMapOf<String, Account>()
    private val vouchers = mutableMapOf<String, Long>()
    private val usedVouchers = mutableSetOf<String>()
    private var device = Proto.DeviceState.getDefaultInstance()
    private var wireguardKey = ByteString.EMPTY
    private var tunnel = Proto.TunnelState.getDefaultInstance()
    private val splitTunnelProcesses = mutableSetOf<Int>()
    private val random = SecureRandom()
    private val events = MutableSharedFlow<Proto.DaemonEvent>(extraBufferCapacity = 64)
    private val direct = accessMethod("Direct", Proto.AccessMethod.getDefaultInstance())
    private var currentAccessMethod = direct.id
    private var settings = Proto.Settings.newBuilder().addApiAccessMethods(direct)
        .addApiAccessMethods(accessMethod("Bridges", Proto.AccessMethod.newBuilder().setBridges(true).build())).build()

    var restartPrepared = false
        private set

    val relayList: Proto.RelayList = Proto.RelayList.newBuilder()
        .addCountries(country("Sweden", "se", city("Gothenburg", "got", relay("se-got-wg-001", "31173", true), relay("se-got-wg-101", "M247"))))
        .addCountries(country("Germany", "de", city("Berlin", "ber", relay("de-ber-wg-001", "M247"))))
        .build()

    fun addAccount(accountNumber: String, expiry: DateTime) = synchronized(this) { accounts[accountNumber] = Account(expiry.millis) }

    fun addVoucher(code: String, seconds: Long) = synchronized(this) { vouchers[code] = seconds }

    fun serveInProcess(name: String): Server = InProcessServerBuilder.forName(name).directExecutor().addService(this).build().start()

    fun serveOnLoopback(port: Int): Server =
        NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), port)).addService(this).build().start()

    private fun fail(status: Status): Nothing = throw StatusException(status)

    private fun emit(event: Proto.DaemonEvent.Builder) = events.tryEmit(event.build())

    private fun changeSettings(change: Proto.Settings.Builder.() -> Unit): Empty = synchronized(this) {
        settings = settings.toBuilder().apply(change).build()
        emit(Proto.DaemonEvent.newBuilder().setSettings(settings))
        done
    }

    private fun setTunnel(state: Proto.TunnelState.Builder) = synchronized(this) {
        tunnel = state.build()
        emit(Proto.DaemonEvent.newBuilder().setTunnelState(tunnel))
        tunnel
    }

    private fun setDevice(state: Proto.DeviceState.State, accountNumber: String = "", newDevice: Proto.Device? = null) = synchronized(this) {
        device = Proto.DeviceState.newBuilder().setState(state).setAccountNumber(accountNumber).also { b -> newDevice?.let { b.device = it } }.build()
        wireguardKey = if (newDevice == null) ByteString.EMPTY else newKey()
        if (newDevice == null) setTunnel(Proto.TunnelState.newBuilder())
        emit(Proto.DaemonEvent.newBuilder().setDevice(device))
        device
    }

    private fun account(accountNumber: String) = accounts[accountNumber] ?: fail(Status.NOT_FOUND)

    private fun loggedIn() = account(device.accountNumber.ifEmpty { fail(Status.UNAUTHENTICATED) })

    // Each listener first gets the current state, then every change.
    override fun eventsListen(request: Empty) = events.onSubscription {
        synchronized(this@InMemoryDaemon) {
            listOf(
                Proto.DaemonEvent.newBuilder().setSettings(settings),
                Proto.DaemonEvent.newBuilder().setRelayList(relayList),
                Proto.DaemonEvent.newBuilder().setNewAccessMethod(findAccessMethod(currentAccessMethod)),
                Proto.DaemonEvent.newBuilder().setDevice(device),
                Proto.DaemonEvent.newBuilder().setTunnelState(tunnel),
            ).forEach { emit(it) }
        }
    }

    override suspend fun prepareRestart(request: Empty): Empty {
        restartPrepared = true
        return done
    }

    override suspend fun setTargetState(request: BoolValue) = synchronized(this) {
        val relay = selectRelay()
        val state = Proto.TunnelState.newBuilder()
        fun error(cause: String) = state.setState(Proto.TunnelState.State.ERROR).setErrorCause(cause)
        when {
            !request.value -> state
            device.state != Proto.DeviceState.State.LOGGED_IN -> error("Not logged in")
            loggedIn().expiryMillis <= System.currentTimeMillis() -> error("Account is out of time")
            relay == null -> error("No relay matches the location")
            else -> state.setState(Proto.TunnelState.State.CONNECTED)
                .setLocation(Proto.GeoIpLocation.newBuilder().setCountry(relay.first).setCity(relay.second).setHostname(relay.third))
        }
        setTunnel(state)
    }

    /** Country, city and hostname of the first active relay in the selected location or custom list. */
    private fun selectRelay(): Triple<String, String, String>? {
        val location = settings.relaySettings.location
        val allowed = if (location.customList.isEmpty()) listOf(location.location)
        else settings.customListsList.firstOrNull { it.id == location.customList }?.locationsList.orEmpty()
        return relayList.countriesList.flatMap { country ->
            country.citiesList.flatMap { city ->
                city.relaysList.filter { relay ->
                    relay.active && allowed.any {
                        it.country.ifEmpty { country.code } == country.code && (!it.hasCity() || it.city == city.code) &&
                            (!it.hasHostname() || it.hostname == relay.hostname)
                    }
                }.map { Triple(country.name, city.name, it.hostname) }
            }
        }.firstOrNull()
    }

    override suspend fun getSettings(request: Empty) = synchronized(this) { settings }

    override suspend fun setSettings(request: Proto.Settings) = synchronized(this) {
        changeSettings { clear().mergeFrom(request) }
        settings
    }

    // Account and devices

    override suspend fun createNewAccount(request: Empty): Proto.DeviceState {
        val number = synchronized(this) {
            (1..16).joinToString("") { random.nextInt(10).toString() }.also { accounts[it] = Account(System.currentTimeMillis()) }
        }
        return loginAccount(StringValue.of(number))
    }

    override suspend fun loginAccount(request: StringValue) = synchronized(this) {
        val account = account(request.value)
        if (account.devices.size >= MAX_DEVICES) fail(Status.RESOURCE_EXHAUSTED)
        val newDevice = Proto.Device.newBuilder().setId(UUID.randomUUID().toString()).setName("Device ${account.devices.size + 1}")
            .setCreatedMillis(System.currentTimeMillis()).build()
        account.devices += newDevice
        setDevice(Proto.DeviceState.State.LOGGED_IN, request.value, newDevice)
    }

    override suspend fun logoutAccount(request: Empty) = synchronized(this) {
        accounts[device.accountNumber]?.devices?.removeIf { it.id == device.device.id }
        setDevice(Proto.DeviceState.State.LOGGED_OUT)
    }

    override suspend fun getAccountData(request: StringValue) = synchronized(this) {
        Proto.AccountData.newBuilder().setAccountNumber(request.value).setExpiryMillis(account(request.value).expiryMillis).build()
    }

    override suspend fun submitVoucher(request: StringValue) = synchronized(this) {
        val account = loggedIn()
        if (request.value in usedVouchers) fail(Status.ALREADY_EXISTS)
        val seconds = vouchers.remove(request.value) ?: fail(Status.NOT_FOUND)
        usedVouchers += request.value
        account.expiryMillis = maxOf(account.expiryMillis, System.currentTimeMillis()) + seconds * 1000
        Proto.VoucherSubmission.newBuilder().setSecondsAdded(seconds).setNewExpiryMillis(account.expiryMillis).build()
    }

    override suspend fun verifyPayment(request: Empty): BoolValue = BoolValue.of(false)

    override suspend fun listDevices(request: StringValue): Proto.DeviceList =
        synchronized(this) { Proto.DeviceList.newBuilder().addAllDevices(account(request.value).devices).build() }

    override suspend fun removeDevice(request: Proto.DeviceRemoval) = synchronized(this) {
        account(request.accountNumber).devices.removeIf { it.id == request.deviceId }
        if (device.device.id == request.deviceId) setDevice(Proto.DeviceState.State.REVOKED) else device
    }

    // WireGuard key; the stand-in only has the default rotation interval.

    private fun newKey(): ByteString = ByteString.copyFrom(ByteArray(32).also { random.nextBytes(it) })

    override suspend fun getWireguardKey(request: Empty): BytesValue = synchronized(this) { BytesValue.of(wireguardKey) }

    override suspend fun rotateWireguardKey(request: Empty) = synchronized(this) {
        loggedIn()
        wireguardKey = newKey()
        done
    }

    override suspend fun resetWireguardRotationInterval(request: Empty) = done

    // Custom lists

    override suspend fun createCustomList(request: StringValue) = synchronized(this) {
        if (settings.customListsList.any { it.name == request.value }) fail(Status.ALREADY_EXISTS)
        val id = UUID.randomUUID().toString()
        changeSettings { addCustomLists(Proto.CustomList.newBuilder().setId(id).setName(request.value)) }
        StringValue.of(id)
    }

    override suspend fun updateCustomList(request: Proto.CustomList) = synchronized(this) {
        val index = settings.customListsList.indexOfFirst { it.id == request.id }
        if (settings.customListsList.any { it.name == request.name && it.id != request.id }) fail(Status.ALREADY_EXISTS)
        changeSettings { setCustomLists(index, request) }
    }

    override suspend fun deleteCustomList(request: StringValue) =
        changeSettings { clearCustomLists().addAllCustomLists(settings.customListsList.filter { it.id != request.value }) }

    override suspend fun clearCustomLists(request: Empty) = changeSettings { clearCustomLists() }

    // API access methods

    private fun accessMethod(name: String, method: Proto.AccessMethod, enabled: Boolean = true) = Proto.AccessMethodSetting.newBuilder()
        .setId(Proto.UUID.newBuilder().setValue(UUID.randomUUID().toString())).setName(name).setEnabled(enabled).setAccessMethod(method).build()

    private fun findAccessMethod(id: Proto.UUID) =
        synchronized(this) { settings.apiAccessMethodsList.firstOrNull { it.id == id } ?: fail(Status.NOT_FOUND) }

    private fun keepAccessMethods(keep: (Proto.AccessMethodSetting) -> Boolean): Empty = synchronized(this) {
        val kept = settings.apiAccessMethodsList.filter(keep)
        if (kept.none { it.id == currentAccessMethod }) useAccessMethod(direct.id)
        changeSettings { clearApiAccessMethods().addAllApiAccessMethods(kept) }
    }

    override suspend fun addApiAccessMethod(request: Proto.NewAccessMethodSetting): Proto.UUID {
        val setting = accessMethod(request.name, request.accessMethod, request.enabled)
        changeSettings { addApiAccessMethods(setting) }
        return setting.id
    }

    override suspend fun updateApiAccessMethod(request: Proto.AccessMethodSetting) = synchronized(this) {
        val index = settings.apiAccessMethodsList.indexOf(findAccessMethod(request.id))
        changeSettings { setApiAccessMethods(index, request) }
    }

    override suspend fun removeApiAccessMethod(request: Proto.UUID) = keepAccessMethods { it.id != request }

    override suspend fun clearCustomApiAccessMethods(request: Empty) = keepAccessMethods { !it.accessMethod.hasCustom() }

    private fun useAccessMethod(id: Proto.UUID) = synchronized(this) {
        currentAccessMethod = findAccessMethod(id).id
        emit(Proto.DaemonEvent.newBuilder().setNewAccessMethod(findAccessMethod(id)))
        done
    }

    override suspend fun setApiAccessMethod(request: Proto.UUID) = useAccessMethod(request)

    override suspend fun getCurrentApiAccessMethod(request: Empty) = findAccessMethod(currentAccessMethod)

    override suspend fun testApiAccessMethodById(request: Proto.UUID): BoolValue =
        findAccessMethod(request).accessMethod.let { if (it.hasCustom()) testCustomApiAccessMethod(it.custom) else BoolValue.of(true) }

    // With no API behind the proxy, the test is whether the proxy's address takes a TCP connection.
    override suspend fun testCustomApiAccessMethod(request: Proto.CustomProxy): BoolValue = withContext(Dispatchers.IO) {
        BoolValue.of(runCatching { Socket().use { it.connect(InetSocketAddress(request.ip, request.port), 2000) } }.isSuccess)
    }

    // Split tunnelling of running processes

    override suspend fun addSplitTunnelProcess(request: Int32Value) = synchronized(this) {
        splitTunnelProcesses += request.value
        done
    }

    override suspend fun removeSplitTunnelProcess(request: Int32Value) = synchronized(this) {
        splitTunnelProcesses -= request.value
        done
    }

    override fun getSplitTunnelProcesses(request: Empty) = synchronized(this) { splitTunnelProcesses.map { Int32Value.of(it) } }.asFlow()

    private companion object {
        const val MAX_DEVICES = 5

        // Only the owned relays run DAITA.
        fun relay(hostname: String, provider: String, owned: Boolean = false) =
            Proto.Relay.newBuilder().setHostname(hostname).setProvider(provider).setOwned(owned).setActive(true).setDaita(owned).build()

        fun city(name: String, code: String, vararg relays: Proto.Relay) =
            Proto.RelayListCity.newBuilder().setName(name).setCode(code).addAllRelays(relays.toList()).build()

        fun country(name: String, code: String, vararg cities: Proto.RelayListCity) =
            Proto.RelayListCountry.newBuilder().setName(name).setCode(code).addAllCities(cities.toList()).build()
    }
}
