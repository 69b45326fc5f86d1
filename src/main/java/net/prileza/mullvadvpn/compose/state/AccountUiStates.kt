/*
 * Holds the immutable UI states of the welcome, out-of-time, login, connect, device list and
 * voucher screens. The defaults describe each screen before any data arrives.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.Device
import net.prileza.mullvadvpn.lib.model.FeatureIndicator
import net.prileza.mullvadvpn.lib.model.TunnelState

enum class PaymentState { None, Loading, Unpaid, Error }

data class WelcomeUiState(val accountNumber: String? = null, val deviceName: String? = null, val paymentState: PaymentState = PaymentState.None)

data class OutOfTimeUiState(val tunnelState: TunnelState = TunnelState.Disconnected(), val paymentState: PaymentState = PaymentState.None)

data class LoginUiState(val accountNumberInput: String = "", val isLoading: Boolean = false, val error: String? = null)

data class ConnectUiState(val tunnelState: TunnelState = TunnelState.Disconnected(), val featureIndicators: List<FeatureIndicator> = emptyList())

/**
 * Here isLoading starts as true. hasTooManyDevices counts every listed device, so 4 devices give
 * false and 5 or more give true.
 */
data class DeviceListUiState(
    val devices: List<Device> = emptyList(),
    val currentDeviceId: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
) {
    /** An account holds at most five devices. */
    val hasTooManyDevices: Boolean get() = devices.size >= 5
}

data class VoucherDialogUiState(val voucherInput: String = "", val isVerifying: Boolean = false, val addedDays: Long? = null, val error: String? = null)
