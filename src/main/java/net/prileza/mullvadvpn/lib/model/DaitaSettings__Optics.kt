/*
 * Copy helpers for DaitaSettings, each replacing one flag and keeping the other.
 */
package net.prileza.mullvadvpn.lib.model

fun withEnabled(settings: DaitaSettings, value: Boolean) = settings.copy(enabled = value)

fun withDirectOnly(settings: DaitaSettings, value: Boolean) = settings.copy(directOnly = value)
