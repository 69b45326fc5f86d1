/*
 * Checks the severity order of InAppNotificationComparator and three NotificationBannerMapper
 * cases.
 */
package net.prileza.mullvadvpn.compose.component.notificationbanner

import net.prileza.mullvadvpn.repository.InAppNotification
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

class NotificationBannerTest {
    @Test
    fun notificationsSortMostSevereFirstAndBannerSlidesFromAbove() {
        val ordered = listOf(
            InAppNotification.TunnelStateError("Firewall failed"), InAppNotification.TunnelStateBlocked,
            InAppNotification.AccountExpiry(DateTime(0)), InAppNotification.UpdateAvailable("2.0"),
            InAppNotification.NewDevice("Tidy Fish"), InAppNotification.NewVersionChangelog,
        )
        // Sorting the reversed list must restore the original, so the comparator must rank each
        // entry before the next; invoke's result is cast to Int for sortedWith.
        assertEquals(ordered, ordered.reversed().sortedWith { a, b -> InAppNotificationComparator().invoke(a, b) as Int })
        assertEquals(-80, NotificationBannerMapper(0).invoke(80))
        assertEquals(-80, NotificationBannerMapper(1).invoke(80))
        // The %1 scope id is dropped, and zero groups are written out in full.
        assertEquals("fe80:0:0:0:0:0:0:1", NotificationBannerMapper(2).invoke(InetAddress.getByName("fe80::1%1")))
    }
}
