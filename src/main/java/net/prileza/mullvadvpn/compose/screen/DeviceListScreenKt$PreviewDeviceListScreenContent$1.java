/*
 * Holds a device click callback for previews that ignores the device and returns Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class DeviceListScreenKt$PreviewDeviceListScreenContent$1 {
    public static Object onDeviceClick(net.prileza.mullvadvpn.lib.model.Device device) { return kotlin.Unit.INSTANCE; }
}
