/*
 * Another empty subclass that shares the inherited no-op callbacks of
 * ComposableSingletons$CustomPortDialogKt$1.
 */
package net.prileza.mullvadvpn.compose.dialog;

final class ComposableSingletons$DnsDialogKt$3 extends ComposableSingletons$CustomPortDialogKt$1 {
}
