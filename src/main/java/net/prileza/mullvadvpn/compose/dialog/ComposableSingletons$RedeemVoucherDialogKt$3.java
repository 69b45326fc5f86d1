/*
 * An empty subclass; its three no-op callbacks come from
 * ComposableSingletons$RedeemVoucherDialogKt$1.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$RedeemVoucherDialogKt$3 extends ComposableSingletons$RedeemVoucherDialogKt$1 {}
