package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

public final class SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1 extends VpnSettingsScreenKt$PreviewVpnSettings$1 {
    public static Object previewEnabledChange(Object value) { return Unit.INSTANCE; }
    public static Object previewShowSystemAppsChange(Object value) { return Unit.INSTANCE; }
    public static Object previewExcludeApp(Object value) { return Unit.INSTANCE; }
    public static Object previewIncludeApp(Object value) { return Unit.INSTANCE; }
    public static Object previewAppIcon(Object value) { return Unit.INSTANCE; }
}
