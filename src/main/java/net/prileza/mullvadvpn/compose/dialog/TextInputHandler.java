package net.prileza.mullvadvpn.compose.dialog;

import P3.a_2;

import P3.k_2;

import R.a0_2;

import C3.c_2;

import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState;

/**
 * One-argument handler that receives the typed text as a String; classId picks the dialog, and
 * state and callback are cast per branch.
 */
public final class TextInputHandler implements k_2 {
    public final int classId;

    public final Object state;

    public final c_2 callback;

    public TextInputHandler(Object obj, c_2 function, int i) {
        this.classId = i;
        this.state = obj;
        this.callback = function;
    }

    @Override // P3.k_2
    public final Object invoke(Object obj) {
        // Only id 0 is distinct; every other id runs the voucher branch, which needs a
        // VoucherDialogUiState state and a k_2 callback.
        switch (this.classId) {
            case 0:
                return CreateCustomListDialogKt$CreateCustomListDialog$1.a((a0_2) this.state, (a_2) this.callback, (String) obj);
            default:
                return RedeemVoucherDialogKt.k((VoucherDialogUiState) this.state, (k_2) this.callback, (String) obj);
        }
    }
}
