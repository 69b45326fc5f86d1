/*
 * Inherits every callback from ComposableSingletons$DaitaScreenKt$1 and adds nothing.
 */
package net.prileza.mullvadvpn.compose.screen;

final class ComposableSingletons$MultihopScreenKt$1 extends ComposableSingletons$DaitaScreenKt$1 {
}
