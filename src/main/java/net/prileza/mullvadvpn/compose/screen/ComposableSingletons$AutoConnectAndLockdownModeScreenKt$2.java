package net.prileza.mullvadvpn.compose.screen;

public final class ComposableSingletons$AutoConnectAndLockdownModeScreenKt$2 extends ComposableSingletons$DaitaScreenKt$1 {
}
