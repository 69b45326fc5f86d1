/*
 * Declares nothing of its own and reuses the three inherited no-op callbacks.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$RedeemVoucherDialogKt$4 extends ComposableSingletons$RedeemVoucherDialogKt$1 {}
