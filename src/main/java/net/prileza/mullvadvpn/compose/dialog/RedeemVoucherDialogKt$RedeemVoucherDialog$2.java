/*
 * Two static helpers: dismiss tells onDismiss whether the voucher added days (addedDays non-null),
 * and redeem passes the current voucher input to onRedeem.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function1;
import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState;

public final class RedeemVoucherDialogKt$RedeemVoucherDialog$2 {
    public static Object dismiss(Function1 onDismiss, VoucherDialogUiState state) {
        return onDismiss.invoke(state.getAddedDays() != null);
    }

    public static Object redeem(Function1 onRedeem, VoucherDialogUiState state) {
        return onRedeem.invoke(state.getVoucherInput());
    }
}
