/*
 * Adapts NotificationBannerKt.compareNotifications to a two-argument function by casting both
 * arguments to InAppNotification and returning its result unchanged.
 */
package net.prileza.mullvadvpn.compose.component.notificationbanner;

import kotlin.jvm.functions.Function2;

import net.prileza.mullvadvpn.repository.InAppNotification;

public final class InAppNotificationComparator
implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return NotificationBannerKt.compareNotifications((InAppNotification)first, (InAppNotification)second);
    }
}
