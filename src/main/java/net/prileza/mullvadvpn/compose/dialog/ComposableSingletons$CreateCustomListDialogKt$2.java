/*
 * Adds no member; its three no-op callbacks come from the superclass.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$CreateCustomListDialogKt$2 extends ComposableSingletons$CreateCustomListDialogKt$1 {
}
