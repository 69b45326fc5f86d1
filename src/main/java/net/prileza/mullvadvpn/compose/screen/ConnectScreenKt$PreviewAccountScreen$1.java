/*
 * Four connection callbacks for a preview; each ignores the tap and returns Unit.INSTANCE.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class ConnectScreenKt$PreviewAccountScreen$1 {
    public static Object onConnectClick() { return kotlin.Unit.INSTANCE; }
    public static Object onDisconnectClick() { return kotlin.Unit.INSTANCE; }
    public static Object onCancelClick() { return kotlin.Unit.INSTANCE; }
    public static Object onReconnectClick() { return kotlin.Unit.INSTANCE; }
}
