/*
 * Seven no-op static click handlers. Each takes nothing and returns Unit.INSTANCE, the value a
 * Kotlin function returning Unit yields.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

final class SettingsScreenKt$PreviewSettingsScreen$1 extends VpnSettingsScreenKt$PreviewVpnSettings$1 {
    static Object previewVpnSettingsClick() { return Unit.INSTANCE; }
    static Object previewSplitTunnelingClick() { return Unit.INSTANCE; }
    static Object previewAppInfoClick() { return Unit.INSTANCE; }
    static Object previewReportProblemClick() { return Unit.INSTANCE; }
    static Object previewApiAccessClick() { return Unit.INSTANCE; }
    static Object previewDaitaClick() { return Unit.INSTANCE; }
    static Object previewMultihopClick() { return Unit.INSTANCE; }
}
