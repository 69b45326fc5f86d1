/*
 * Five no-op static callbacks. Each takes one argument, ignores it and returns Unit.INSTANCE,
 * matching a Kotlin single-parameter lambda that returns Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

final class SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1 extends VpnSettingsScreenKt$PreviewVpnSettings$1 {
    static Object previewEnabledChange(Object value) { return Unit.INSTANCE; }
    static Object previewShowSystemAppsChange(Object value) { return Unit.INSTANCE; }
    static Object previewExcludeApp(Object value) { return Unit.INSTANCE; }
    static Object previewIncludeApp(Object value) { return Unit.INSTANCE; }
    static Object previewAppIcon(Object value) { return Unit.INSTANCE; }
}
