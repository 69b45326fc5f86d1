/*
 * Binds a voucher callback and voucher dialog UI state into a no-argument function that runs one
 * of three voucher actions, chosen by classId, and returns its result.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState;

public final class RedeemVoucherActionSupplier implements Function0 {
    public final int classId;

    public final Function1 callback;

    public final VoucherDialogUiState state;

    public RedeemVoucherActionSupplier(Function1 callback, VoucherDialogUiState voucherDialogUiState, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = voucherDialogUiState;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 call the two functions of the same redeem class; 2 and any other id run the
        // dismiss-request handler. All branches get the same callback and state.
        switch (this.classId) {
            case 0:
                return RedeemVoucherDialogKt$RedeemVoucherDialog$2.redeem(this.callback, this.state);
            case 1:
                return RedeemVoucherDialogKt$RedeemVoucherDialog$2.dismiss(this.callback, this.state);
            default:
                return RedeemVoucherDialogKt.onVoucherDismissRequest(this.callback, this.state);
        }
    }
}
