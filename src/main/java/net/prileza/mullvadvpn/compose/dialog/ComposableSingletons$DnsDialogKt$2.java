/*
 * Declares nothing; its no-op callbacks are inherited from
 * ComposableSingletons$CustomPortDialogKt$1.
 */
package net.prileza.mullvadvpn.compose.dialog;

final class ComposableSingletons$DnsDialogKt$2 extends ComposableSingletons$CustomPortDialogKt$1 {
}
