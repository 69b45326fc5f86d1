/*
 * Account and device values; a device state is either logged in with an account number and device,
 * logged out, or revoked.
 */
package net.prileza.mullvadvpn.lib.model

import org.joda.time.DateTime

data class AccountData(val accountNumber: String, val expiryDate: DateTime)

data class Device(val id: String, val name: String, val creationDate: DateTime)

sealed interface DeviceState {
    data class LoggedIn(val accountNumber: String, val device: Device) : DeviceState

    data object LoggedOut : DeviceState

    data object Revoked : DeviceState
}
