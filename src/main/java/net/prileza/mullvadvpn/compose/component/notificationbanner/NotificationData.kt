package net.prileza.mullvadvpn.compose.component.notificationbanner

import java.net.InetAddress

/** An address as the user typed it: no IPv6 zone, no host name. */
fun formatAddress(address: InetAddress): String = address.hostAddress.substringBefore('%')
