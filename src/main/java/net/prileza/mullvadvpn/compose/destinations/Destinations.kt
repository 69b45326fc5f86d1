/*
 * Navigation targets, all implementing Direction. Data objects are destinations that need no
 * input. Data classes carry the arguments that a dialog reads back once by casting
 * navigator.current to its destination type. Data-class equality means that two destinations with
 * equal arguments compare equal.
 */
package net.prileza.mullvadvpn.compose.destinations

import navigation.Direction
import net.prileza.mullvadvpn.lib.model.ApiAccessMethod
import net.prileza.mullvadvpn.lib.model.Device
import net.prileza.mullvadvpn.lib.model.GeoLocationId
import net.prileza.mullvadvpn.lib.model.Port

data object SplashDestination : Direction
data object PrivacyDisclaimerDestination : Direction
data object NoDaemonDestination : Direction
data object LoginDestination : Direction
data object CreateAccountConfirmationDestination : Direction
data object WelcomeDestination : Direction
data object OutOfTimeDestination : Direction
data object ConnectDestination : Direction
data object AccountDestination : Direction
data class DeviceListDestination(val accountNumber: String? = null) : Direction
/**
 * Carries the whole Device: the confirmation dialog puts its name in the message and returns it in
 * RemoveDeviceResult.
 */
data class RemoveDeviceConfirmationDestination(val device: Device) : Direction
data object DeviceRevokedDestination : Direction
data object RedeemVoucherDestination : Direction
data object VerificationPendingDestination : Direction

data object SettingsDestination : Direction
data object VpnSettingsDestination : Direction
data object DaitaDestination : Direction
data object DaitaDirectOnlyConfirmationDestination : Direction
data object MultihopDestination : Direction
data object AutoConnectAndLockdownModeDestination : Direction
data object SplitTunnelingDestination : Direction
data object ShadowsocksSettingsDestination : Direction
data object Udp2TcpSettingsDestination : Direction
/**
 * DnsDialog starts from these values: address is the first input, and a non-null index adds a
 * Remove button whose result is DnsDialogResult.Delete(index).
 */
data class DnsDialogDestination(val index: Int? = null, val address: String = "") : Direction
/**
 * A null mtu opens the MTU dialog with empty input, so Submit starts disabled.
 */
data class MtuDialogDestination(val mtu: Int? = null) : Direction
/**
 * parsePort accepts any number in the default range 1..65535; for example "443" passes, while "0"
 * and "70000" give null.
 */
data class ShadowsocksCustomPortDestination(
    val customPort: Port? = null,
    val allowedPortRanges: List<IntRange> = listOf(1..65535),
) : Direction
/**
 * With the default empty list no number falls in any range, so parsePort returns null for every
 * input.
 */
data class WireguardCustomPortDestination(
    val customPort: Port? = null,
    val allowedPortRanges: List<IntRange> = emptyList(),
) : Direction

data object ApiAccessListDestination : Direction
data class ApiAccessMethodDetailsDestination(val id: String) : Direction
data class EditApiAccessMethodDestination(val id: String? = null) : Direction
data class SaveApiAccessMethodDestination(
    val id: String?,
    val name: String,
    val enabled: Boolean,
    val customProxy: ApiAccessMethod.CustomProxy,
) : Direction
data class DeleteApiAccessMethodConfirmationDestination(val id: String) : Direction
data object DiscardChangesDestination : Direction
data object ServerIpOverridesDestination : Direction
data object ImportOverridesByTextDestination : Direction
data object ResetServerIpOverridesConfirmationDestination : Direction
data object ReportProblemDestination : Direction
data object ReportProblemNoEmailDestination : Direction
data object ViewLogsDestination : Direction
data object AppInfoDestination : Direction
data object ChangelogDestination : Direction

data object CustomListsDestination : Direction
/**
 * A null locationCode makes the create dialog open the new list's locations after creating it; a
 * set one is added to the list at creation instead.
 */
data class CreateCustomListDestination(val locationCode: GeoLocationId? = null) : Direction
data class EditCustomListDestination(val customListId: String) : Direction
/**
 * name seeds the rename field.
 */
data class EditCustomListNameDestination(val customListId: String, val name: String) : Direction
/**
 * name is quoted in the confirmation message, and customListId picks the list to delete.
 */
data class DeleteCustomListConfirmationDestination(val customListId: String, val name: String) : Direction
/**
 * The create dialog passes true here.
 */
data class CustomListLocationsDestination(val customListId: String, val newList: Boolean) : Direction
data object SelectLocationDestination : Direction
data object FilterDestination : Direction

/** An information dialog: a message and nothing to choose. */
data class InfoDialogDestination(val message: String) : Direction
