/*
 * The in-app notifications as a sealed class, in which each subclass fixes a status level and a
 * priority number. Every level has one kind at priority 2 and one at priority 1, so level and
 * priority together tell the six kinds apart.
 */
package net.prileza.mullvadvpn.repository

import org.joda.time.DateTime
import java.net.InetAddress

enum class StatusLevel { Error, Warning, Info }

sealed class InAppNotification(val statusLevel: StatusLevel, val priority: Int) {
    data class TunnelStateError(val cause: String, val invalidDnsServers: List<InetAddress> = emptyList()) :
        InAppNotification(StatusLevel.Error, 2)

    data object TunnelStateBlocked : InAppNotification(StatusLevel.Error, 1)

    data class AccountExpiry(val expiry: DateTime) : InAppNotification(StatusLevel.Warning, 2)

    data class UpdateAvailable(val version: String) : InAppNotification(StatusLevel.Warning, 1)

    data class NewDevice(val deviceName: String) : InAppNotification(StatusLevel.Info, 2)

    data object NewVersionChangelog : InAppNotification(StatusLevel.Info, 1)
}
