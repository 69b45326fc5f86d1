/*
 * Inherits every callback from ComposableSingletons$DaitaScreenKt$1 and adds nothing.
 */
package net.prileza.mullvadvpn.compose.screen;

final class ComposableSingletons$AutoConnectAndLockdownModeScreenKt$2 extends ComposableSingletons$DaitaScreenKt$1 {
}
