package net.prileza.mullvadvpn.compose.screen;

public final class ComposableSingletons$ShadowsocksSettingsScreenKt$1 extends ComposableSingletons$DaitaScreenKt$1 {
}
