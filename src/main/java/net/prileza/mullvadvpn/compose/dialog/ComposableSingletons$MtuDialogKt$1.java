/*
 * An empty subclass that reuses the no-op callbacks of ComposableSingletons$CustomPortDialogKt$1.
 */
package net.prileza.mullvadvpn.compose.dialog;

final class ComposableSingletons$MtuDialogKt$1 extends ComposableSingletons$CustomPortDialogKt$1 {
}
