package net.prileza.mullvadvpn.viewmodel

import io.grpc.StatusException
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import navigation.Direction
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.LoginResult
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.daemon.grpc.VoucherResult
import net.prileza.mullvadvpn.lib.model.Device
import net.prileza.mullvadvpn.lib.model.DeviceState
import net.prileza.mullvadvpn.lib.model.TunnelState
import net.prileza.mullvadvpn.repository.UserPreferencesRepository
import org.joda.time.DateTime

data class AccountUiState(
    val accountNumber: String? = null,
    val deviceName: String? = null,
    val accountExpiry: DateTime? = null,
    val paymentState: PaymentState = PaymentState.None,
)

class AccountViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val payment = PaymentCheck(managementService, scope)

    val uiState: StateFlow<AccountUiState> =
        combine(managementService.deviceState, managementService.accountData, payment.state) { device, account, paymentState ->
            val loggedIn = device as? DeviceState.LoggedIn
            AccountUiState(loggedIn?.accountNumber, loggedIn?.device?.name, account?.expiryDate, paymentState)
        }.stateIn(scope, SharingStarted.Eagerly, AccountUiState())

    fun verifyPayment() = payment.verify()

    fun onLogoutClick() {
        scope.launch { managementService.logout() }
    }
}

class WelcomeViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) {
    private val payment = PaymentCheck(managementService, scope)

    val uiState: StateFlow<WelcomeUiState> =
        combine(managementService.deviceState, payment.state) { device, paymentState ->
            val loggedIn = device as? DeviceState.LoggedIn
            WelcomeUiState(loggedIn?.accountNumber, loggedIn?.device?.name, paymentState)
        }.stateIn(scope, SharingStarted.Eagerly, WelcomeUiState())

    val uiSideEffect: Flow<Unit> = managementService.accountHasTime()

    fun verifyPayment() = payment.verify()
}

class OutOfTimeViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val payment = PaymentCheck(managementService, scope)

    val uiState: StateFlow<OutOfTimeUiState> =
        combine(managementService.tunnelState, payment.state) { tunnel, paymentState ->
            OutOfTimeUiState(tunnel ?: TunnelState.Disconnected(), paymentState)
        }.stateIn(scope, SharingStarted.Eagerly, OutOfTimeUiState())

    val uiSideEffect: Flow<Unit> = managementService.accountHasTime()

    fun verifyPayment() = payment.verify()

    fun onDisconnectClick() {
        scope.launch { managementService.disconnect() }
    }
}

internal fun viewModelScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)

internal fun ManagementService.loggedInAccount(): String? = (deviceState.value as? DeviceState.LoggedIn)?.accountNumber

internal fun ManagementService.accountHasTime(): Flow<Unit> = accountData.filter { it?.expiryDate?.isAfterNow == true }.map {}

/** A payment made on the website shows as a later expiry of the account, so the check reads the account again. */
internal class PaymentCheck(private val managementService: ManagementService, private val scope: CoroutineScope) {
    val state = MutableStateFlow(PaymentState.None)

    fun verify() {
        val account = managementService.loggedInAccount() ?: return
        val before = managementService.accountData.value?.expiryDate
        state.value = PaymentState.Loading
        scope.launch {
            state.value = try {
                val after = managementService.getAccountData(account)?.expiryDate
                if (after != null && (before == null || after.isAfter(before))) PaymentState.None else PaymentState.Unpaid
            } catch (e: StatusException) {
                PaymentState.Error
            }
        }
    }
}

class LoginViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState
    private val destinations = Channel<Direction>(Channel.BUFFERED)

    val uiSideEffect: Flow<Direction> = destinations.receiveAsFlow()

    fun onAccountNumberChange(input: String) {
        _uiState.value = LoginUiState(input.filter(Char::isDigit))
    }

    fun login(accountNumber: String) = run {
        when (managementService.login(accountNumber)) {
            LoginResult.Ok -> {
                val hasTime = managementService.accountData.value?.expiryDate?.isAfterNow == true
                destinations.send(if (hasTime) ConnectDestination else OutOfTimeDestination)
            }
            LoginResult.InvalidAccount -> _uiState.update { it.copy(error = "Invalid account number") }
            LoginResult.TooManyDevices -> destinations.send(DeviceListDestination(accountNumber))
        }
    }

    /** A new account has no time, so it opens on the welcome screen. */
    fun createAccount() = run {
        managementService.createAccount()
        destinations.send(WelcomeDestination)
    }

    private fun run(action: suspend () -> Unit) {
        _uiState.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            try {
                action()
            } catch (e: StatusException) {
                _uiState.update { it.copy(error = "The VPN service cannot be reached") }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

class SplashViewModel(private val managementService: ManagementService, private val userPreferencesRepository: UserPreferencesRepository) {
    /** The privacy disclaimer until it is accepted, then what the daemon's device state calls for. */
    val uiSideEffect: Flow<Direction> = flow {
        if (!userPreferencesRepository.preferences.isPrivacyDisclosureAccepted) return@flow emit(PrivacyDisclaimerDestination)
        val destination = when (val device = managementService.deviceState.filterNotNull().first()) {
            DeviceState.LoggedOut -> LoginDestination
            DeviceState.Revoked -> DeviceRevokedDestination
            is DeviceState.LoggedIn ->
                if (managementService.getAccountData(device.accountNumber)?.expiryDate?.isAfterNow == true) ConnectDestination else OutOfTimeDestination
        }
        emit(destination)
    }

    fun acceptPrivacyDisclosure() = userPreferencesRepository.setPrivacyDisclosureAccepted()
}

class ConnectViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    val uiState: StateFlow<ConnectUiState> =
        combine(managementService.tunnelState, managementService.deviceState, managementService.accountData) { tunnel, device, account ->
            ConnectUiState(tunnel ?: TunnelState.Disconnected(), (device as? DeviceState.LoggedIn)?.device?.name, account?.expiryDate)
        }.stateIn(scope, SharingStarted.Eagerly, ConnectUiState())

    /** Where the app must go instead: logged out, revoked, or out of time. */
    val uiSideEffect: Flow<Direction> =
        combine(managementService.deviceState, managementService.accountData) { device, account ->
            when (device) {
                DeviceState.LoggedOut -> LoginDestination
                DeviceState.Revoked -> DeviceRevokedDestination
                else -> OutOfTimeDestination.takeIf { account != null && !account.expiryDate.isAfterNow }
            }
        }.filterNotNull()

    /** Reads the expiry again first: an account that has run out goes out of time instead. */
    fun onConnectClick() {
        scope.launch {
            val account = managementService.loggedInAccount()?.let { managementService.getAccountData(it) }
            if (account?.expiryDate?.isAfterNow == true) managementService.connect()
        }
    }

    fun onDisconnectClick() {
        scope.launch { managementService.disconnect() }
    }

    fun onReconnectClick() {
        scope.launch { managementService.reconnect() }
    }
}

/** The devices of [accountNumber], or of the logged-in account when it is null. */
class DeviceListViewModel(
    private val managementService: ManagementService,
    private val accountNumber: String? = null,
    private val scope: CoroutineScope = viewModelScope(),
) {
    private val _uiState = MutableStateFlow(DeviceListUiState())
    val uiState: StateFlow<DeviceListUiState> = _uiState

    init {
        refresh()
    }

    fun refresh() = change {}

    fun removeDevice(device: Device) = change { managementService.removeDevice(it, device.id) }

    private fun change(action: suspend (String) -> Unit) {
        _uiState.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            val loggedIn = managementService.deviceState.value as? DeviceState.LoggedIn
            val account = accountNumber ?: loggedIn?.accountNumber ?: return@launch
            _uiState.value = try {
                action(account)
                DeviceListUiState(managementService.getDevices(account), loggedIn?.device?.id, isLoading = false)
            } catch (e: StatusException) {
                _uiState.value.copy(isLoading = false, error = "The devices could not be fetched")
            }
        }
    }
}

class VoucherDialogViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val _uiState = MutableStateFlow(VoucherDialogUiState())
    val uiState: StateFlow<VoucherDialogUiState> = _uiState

    fun onVoucherInputChange(input: String) {
        _uiState.value = VoucherDialogUiState(input)
    }

    fun onRedeem(voucherCode: String) {
        _uiState.update { it.copy(isVerifying = true, error = null) }
        scope.launch {
            val result = try {
                managementService.submitVoucher(voucherCode)
            } catch (e: StatusException) {
                null
            }
            val error = when (result) {
                is VoucherResult.Ok -> null
                VoucherResult.Invalid -> "Voucher code is invalid"
                VoucherResult.AlreadyUsed -> "Voucher code has already been used"
                null -> "The VPN service cannot be reached"
            }
            _uiState.update { it.copy(isVerifying = false, addedDays = (result as? VoucherResult.Ok)?.addedTimeSeconds?.div(86_400), error = error) }
        }
    }
}

enum class DaemonScreenEvent { Show, Remove }

class PrilezaAppViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) {
    val showNoDaemonScreen: StateFlow<Boolean> = managementService.connected
        .map { c(if (it) DaemonScreenEvent.Remove else DaemonScreenEvent.Show) }
        .stateIn(scope, SharingStarted.Eagerly, false)

    companion object {
        @JvmStatic
        fun c(event: DaemonScreenEvent): Boolean = event == DaemonScreenEvent.Show
    }
}
