package net.prileza.mullvadvpn.service.notifications.accountexpiry

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.ScreenUnaryDispatcher
import net.prileza.mullvadvpn.repository.InAppNotification
import org.joda.time.DateTime

/** Warns about the logged-in account's time when it is about to run out. */
class AccountExpiryNotificationProvider(managementService: ManagementService) {
    /**
     * With no account data or no expiry date, no notification is emitted.
     */
    val notifications: Flow<InAppNotification?> =
        managementService.accountData.map { data -> data?.expiryDate?.let(ScreenUnaryDispatcher(14)) as InAppNotification? }

    companion object {
        private const val WARNING_DAYS = 3

        /** The notification for [expiry]: none while more than [WARNING_DAYS] days are left. */
        @JvmStatic
        fun a(expiry: DateTime): InAppNotification? =
            if (expiry.isBefore(DateTime.now().plusDays(WARNING_DAYS))) {
                InAppNotification.AccountExpiry(expiry)
            } else {
                null
            }
    }
}
