package net.prileza.mullvadvpn.compose.component.notificationbanner

import net.prileza.mullvadvpn.repository.InAppNotification

/** Orders notifications most urgent first: by status level, then by priority. */
fun compareNotifications(first: InAppNotification, second: InAppNotification): Int =
    compareBy<InAppNotification>({ it.statusLevel }, { -it.priority }).compare(first, second)

// The banner slides down from above the screen's top edge and back up.
fun slideInOffset(fullHeight: Int): Int = -fullHeight

fun slideOutOffset(fullHeight: Int): Int = -fullHeight
