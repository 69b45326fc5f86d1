package net.prileza.mullvadvpn.compose.component.notificationbanner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.prileza.mullvadvpn.lib.theme.Dimens
import net.prileza.mullvadvpn.repository.InAppNotification

/** Orders notifications most urgent first: by status level, then by priority. */
fun compareNotifications(first: InAppNotification, second: InAppNotification): Int =
    compareBy<InAppNotification>({ it.statusLevel }, { -it.priority }).compare(first, second)

// The banner slides down from above the screen's top edge and back up.
fun slideInOffset(fullHeight: Int): Int = -fullHeight

/**
 * Same offset as on entry, so the banner leaves the way it came. A 40-pixel banner ends at -40.
 */
fun slideOutOffset(fullHeight: Int): Int = -fullHeight

/** The most urgent of [notifications] in a banner; none while there is none. */
@Composable
fun NotificationBanner(notifications: List<InAppNotification>) {
    // minWithOrNull gives null for an empty list, and a null notification hides the banner.
    val notification = notifications.minWithOrNull { a, b -> InAppNotificationComparator()(a, b) as Int }
    AnimatedVisibility(
        notification != null,
        enter = slideInVertically(initialOffsetY = NotificationBannerMapper(0) as (Int) -> Int),
        exit = slideOutVertically(targetOffsetY = NotificationBannerMapper(1) as (Int) -> Int),
    ) {
        // The content keeps composing while the exit slide runs, so notification can be null here.
        // The else branch then shows an empty string.
        val text = when (notification) {
            is InAppNotification.AccountExpiry -> "Account credit expires on ${notification.expiry.toString("yyyy-MM-dd HH:mm")}"
            else -> notification?.toString().orEmpty()
        }
        Text(text, Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceContainer).padding(Dimens.mediumPadding))
    }
}
