/*
 * View models for the account, welcome, out-of-time, login, splash, connect, device-list, voucher
 * and app-level screens, all reading from one ManagementService. Derived state comes from
 * `combine` plus `stateIn` with Eagerly sharing and a default, so a value exists at once. Editable
 * state lives in MutableStateFlows that are updated before and after each launched call.
 * Navigation is a separate flow of Direction values, and a gRPC StatusException becomes an error
 * text or state instead of escaping.
 */
package net.prileza.mullvadvpn.viewmodel

import io.grpc.StatusException
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import navigation.Direction
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.*
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.repository.UserPreferencesRepository
import org.joda.time.DateTime

data class AccountUiState(
    val accountNumber: String? = null,
    val deviceName: String? = null,
    val accountExpiry: DateTime? = null,
    val paymentState: PaymentState = PaymentState.None,
)

/**
 * A fresh scope per call: SupervisorJob keeps one failed launch from cancelling the others, and
 * the work runs on Dispatchers.Default.
 */
internal fun viewModelScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/**
 * Reads the current device state without waiting; the result is null when logged out, revoked or
 * not yet known.
 */
internal fun ManagementService.loggedInAccount(): String? = (deviceState.value as? DeviceState.LoggedIn)?.accountNumber

/**
 * Emits Unit for each account-data value whose expiry is later than the clock at that moment; null
 * data and past expiries are skipped.
 */
internal fun ManagementService.accountHasTime(): Flow<Unit> = accountData.filter { it?.expiryDate?.isAfterNow == true }.map {}

/**
 * The text shown when a daemon call fails with a gRPC StatusException.
 */
private const val NO_SERVICE = "The VPN service cannot be reached"

/**
 * Shares `paymentState` with the subclasses, which fold it into their uiState.
 */
open class PaymentViewModel(protected val managementService: ManagementService, protected val scope: CoroutineScope) {
    protected val paymentState = MutableStateFlow(PaymentState.None)

    /** A verified payment adds time, so the account is read again. */
    fun verifyPayment() {
        // Set before the launch, so Loading is visible while the call runs.
        paymentState.value = PaymentState.Loading
        scope.launch {
            paymentState.value = try {
                if (managementService.verifyPayment()) {
                    // Re-reads the account only when one is logged in; either way the state
                    // returns to None.
                    managementService.loggedInAccount()?.let { managementService.getAccountData(it) }
                    PaymentState.None
                } else {
                    PaymentState.Unpaid
                }
            } catch (e: StatusException) {
                // Only a gRPC failure maps to Error; a false answer maps to Unpaid above.
                PaymentState.Error
            }
        }
    }
}

class AccountViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) :
    PaymentViewModel(managementService, scope) {
    /**
     * The account number and device name come only from LoggedIn, so any other device state gives
     * nulls, while the expiry still comes from the account data.
     */
    val uiState =
        combine(managementService.deviceState, managementService.accountData, paymentState) { device, account, payment ->
            val loggedIn = device as? DeviceState.LoggedIn
            AccountUiState(loggedIn?.accountNumber, loggedIn?.device?.name, account?.expiryDate, payment)
        }.stateIn(scope, SharingStarted.Eagerly, AccountUiState())

    fun onLogoutClick() {
        // The logout's result and any failure are not reflected in uiState.
        scope.launch { managementService.logout() }
    }
}

class WelcomeViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) :
    PaymentViewModel(managementService, scope) {
    val uiState =
        combine(managementService.deviceState, paymentState) { device, payment ->
            val loggedIn = device as? DeviceState.LoggedIn
            WelcomeUiState(loggedIn?.accountNumber, loggedIn?.device?.name, payment)
        }.stateIn(scope, SharingStarted.Eagerly, WelcomeUiState())

    /**
     * Emits whenever the account data shows an expiry in the future, including the first value if
     * it already does.
     */
    val uiSideEffect = managementService.accountHasTime()
}

class OutOfTimeViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) :
    PaymentViewModel(managementService, scope) {
    /**
     * A null tunnel state is shown as Disconnected with no location.
     */
    val uiState =
        combine(managementService.tunnelState, paymentState) { tunnel, payment -> OutOfTimeUiState(tunnel ?: TunnelState.Disconnected(), payment) }
            .stateIn(scope, SharingStarted.Eagerly, OutOfTimeUiState())

    val uiSideEffect = managementService.accountHasTime()

    fun onDisconnectClick() {
        scope.launch { managementService.disconnect() }
    }
}

class LoginViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Buffered, so `send` does not suspend until the buffer is full. `receiveAsFlow` hands each
     * destination to one collector only, once.
     */
    private val destinations = Channel<Direction>(Channel.BUFFERED)
    val uiSideEffect = destinations.receiveAsFlow()

    fun onAccountNumberChange(input: String) {
        // Keeps digits only, so "1234 5678" becomes "12345678", and builds a fresh state whose
        // other fields take their defaults.
        _uiState.value = LoginUiState(input.filter(Char::isDigit))
    }

    fun login(accountNumber: String) = run {
        when (managementService.login(accountNumber)) {
            LoginResult.Ok -> {
                // Picks the next screen from the cached account data right after login; null data
                // counts as no time.
                val hasTime = managementService.accountData.value?.expiryDate?.isAfterNow == true
                destinations.send(if (hasTime) ConnectDestination else OutOfTimeDestination)
            }
            // Stays on the screen; the final update in `run` keeps this error and clears only
            // isLoading.
            LoginResult.InvalidAccount -> _uiState.update { it.copy(error = "Invalid account number") }
            // Passes the typed number so the device list shows that account's devices.
            LoginResult.TooManyDevices -> destinations.send(DeviceListDestination(accountNumber))
        }
    }

    fun createAccount() = run {
        // Its result is not read; reaching the next line means the call did not throw.
        managementService.createAccount()
        destinations.send(WelcomeDestination)
    }

    /**
     * Order: loading goes on and the error is cleared first, then the action runs, then loading
     * goes off whether the action returned or threw a StatusException.
     */
    private fun run(action: suspend () -> Unit) {
        _uiState.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            try {
                action()
            } catch (e: StatusException) {
                _uiState.update { it.copy(error = NO_SERVICE) }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}

class SplashViewModel(private val managementService: ManagementService, private val userPreferencesRepository: UserPreferencesRepository) {
    /**
     * Cold: every collection reruns the checks and emits at most one destination.
     */
    val uiSideEffect: Flow<Direction> = flow {
        if (!userPreferencesRepository.preferences.isPrivacyDisclosureAccepted) return@flow emit(PrivacyDisclaimerDestination)
        // Suspends until the device state is non-null, then uses only that first value.
        when (val device = managementService.deviceState.filterNotNull().first()) {
            // For a logged-in device the account is fetched fresh from the daemon; null data or an
            // expiry not after now leads to OutOfTime.
            DeviceState.LoggedOut -> emit(LoginDestination)
            DeviceState.Revoked -> emit(DeviceRevokedDestination)
            is DeviceState.LoggedIn ->
                emit(if (managementService.getAccountData(device.accountNumber)?.expiryDate?.isAfterNow == true) ConnectDestination else OutOfTimeDestination)
        }
    }

    fun acceptPrivacyDisclosure() = userPreferencesRepository.setPrivacyDisclosureAccepted()
}

class ConnectViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    /**
     * Null settings give no feature indicators; a null tunnel state shows as Disconnected.
     */
    val uiState = combine(managementService.tunnelState, managementService.settings) { tunnel, settings ->
        ConnectUiState(tunnel ?: TunnelState.Disconnected(), settings?.featureIndicators().orEmpty())
    }.stateIn(scope, SharingStarted.Eagerly, ConnectUiState())

    /**
     * LoggedOut and Revoked always navigate. Otherwise OutOfTime is chosen only when the account
     * data is known and its expiry is not after now, e.g. an expiry one minute ago. Unknown data
     * yields null, which `filterNotNull` drops.
     */
    val uiSideEffect: Flow<Direction> =
        combine(managementService.deviceState, managementService.accountData) { device, account ->
            when (device) {
                DeviceState.LoggedOut -> LoginDestination
                DeviceState.Revoked -> DeviceRevokedDestination
                else -> OutOfTimeDestination.takeIf { account != null && !account.expiryDate.isAfterNow }
            }
        }.filterNotNull()

    /** An account out of time does not connect. */
    fun onConnectClick() {
        scope.launch {
            // Fetched fresh rather than from the cache, so time that ran out since the last update
            // stops the connect.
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
    val uiState = _uiState.asStateFlow()

    init {
        // Loads the list as soon as the view model exists.
        refresh()
    }

    /**
     * With an empty action, `change` just reloads the devices.
     */
    fun refresh() = change {}

    fun removeDevice(device: Device) = change { managementService.removeDevice(it, device.id) }

    private fun change(action: suspend (String) -> Unit) {
        _uiState.update { it.copy(isLoading = true, error = null) }
        scope.launch {
            val loggedIn = managementService.deviceState.value as? DeviceState.LoggedIn
            // With no account given and none logged in, the coroutine ends here and isLoading
            // stays true.
            val account = accountNumber ?: loggedIn?.accountNumber ?: return@launch
            _uiState.value = try {
                action(account)
                // The list is re-read after the action, so a removed device disappears. The
                // current device id comes only from a logged-in state, even when listing another
                // account.
                DeviceListUiState(managementService.getDevices(account), loggedIn?.device?.id, isLoading = false)
            } catch (e: StatusException) {
                // Keeps the devices already shown and reports the failure.
                _uiState.value.copy(isLoading = false, error = NO_SERVICE)
            }
        }
    }
}

class VoucherDialogViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    private val _uiState = MutableStateFlow(VoucherDialogUiState())
    val uiState = _uiState.asStateFlow()

    fun onVoucherInputChange(input: String) {
        // Replaces the whole state, so the other fields fall back to their defaults.
        _uiState.value = VoucherDialogUiState(input)
    }

    fun onRedeem(voucherCode: String) {
        _uiState.update { it.copy(isVerifying = true, error = null) }
        scope.launch {
            val result = try {
                managementService.submitVoucher(voucherCode)
            } catch (e: StatusException) {
                // A daemon failure becomes null, which the `when` below maps to NO_SERVICE.
                null
            }
            val error = when (result) {
                is VoucherResult.Ok -> null
                VoucherResult.Invalid -> "Invalid voucher code"
                VoucherResult.AlreadyUsed -> "Voucher code already used"
                null -> NO_SERVICE
            }
            // addedDays is set only for Ok, as seconds divided by 86,400, so 2,592,000 seconds
            // give 30.
            _uiState.update { it.copy(isVerifying = false, addedDays = (result as? VoucherResult.Ok)?.addedTimeSeconds?.div(86_400), error = error) }
        }
    }
}

enum class DaemonScreenEvent { Show, Remove }

class PrilezaAppViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) {
    /**
     * Connected maps to Remove and disconnected to Show. The dispatcher's answer is cast to
     * Boolean, and the value is false before the first emission.
     */
    val showNoDaemonScreen = managementService.connected
        .map { ScreenUnaryDispatcher(15)(if (it) DaemonScreenEvent.Remove else DaemonScreenEvent.Show) as Boolean }
        .stateIn(scope, SharingStarted.Eagerly, false)

    companion object {
        // True only for Show.
        @JvmStatic
        fun c(event: DaemonScreenEvent): Boolean = event == DaemonScreenEvent.Show
    }
}
