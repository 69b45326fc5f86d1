package net.prileza.mullvadvpn.compose.screen;

/**
 * Inherits every callback from ComposableSingletons$DaitaScreenKt$1 and adds nothing.
 */
final class ComposableSingletons$ShadowsocksSettingsScreenKt$1 extends ComposableSingletons$DaitaScreenKt$1 {
}
