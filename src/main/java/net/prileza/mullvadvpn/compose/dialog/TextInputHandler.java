/*
 * Adapts a one-argument text callback for two dialogs. invoke casts the incoming value to String
 * and forwards it, with the stored state and callback, to a name-change handler for id 0 or to the
 * voucher done handler otherwise.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Function;

import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState;

public final class TextInputHandler implements Function1 {
    public final int classId;

    /**
     * A MutableState for id 0 and a VoucherDialogUiState otherwise. Likewise the callback is a
     * Function0 for id 0 and a Function1 otherwise, so both fields are loosely typed and cast in
     * invoke.
     */
    public final Object state;

    public final Function callback;

    public TextInputHandler(Object state, Function callback, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        // Only id 0 is distinct; every other id runs the voucher branch, which needs a
        // VoucherDialogUiState state and a Function1 callback.
        switch (this.classId) {
            case 0:
                // Both branches cast value to String, so a non-String argument throws
                // ClassCastException before either handler runs.
                return CreateCustomListDialogKt$CreateCustomListDialog$1.changeName((MutableState) this.state, (Function0) this.callback, (String) value);
            default:
                return RedeemVoucherDialogKt.onVoucherDone((VoucherDialogUiState) this.state, (Function1) this.callback, (String) value);
        }
    }
}
