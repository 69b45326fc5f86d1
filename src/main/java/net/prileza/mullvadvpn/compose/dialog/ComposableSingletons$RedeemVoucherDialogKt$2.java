/*
 * Adds no member; its input, submit and toggle no-ops are inherited.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$RedeemVoucherDialogKt$2 extends ComposableSingletons$RedeemVoucherDialogKt$1 {}
