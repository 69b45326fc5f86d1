package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class SettingsScreenKt$PreviewSettingsScreen$1 extends VpnSettingsScreenKt$PreviewVpnSettings$1 {
    public static Object previewVpnSettingsClick() { return Unit.INSTANCE; }
    public static Object previewSplitTunnelingClick() { return Unit.INSTANCE; }
    public static Object previewAppInfoClick() { return Unit.INSTANCE; }
    public static Object previewReportProblemClick() { return Unit.INSTANCE; }
    public static Object previewApiAccessClick() { return Unit.INSTANCE; }
    public static Object previewDaitaClick() { return Unit.INSTANCE; }
    public static Object previewMultihopClick() { return Unit.INSTANCE; }
}
