/*
 * Turns a stored target into a one-argument handler. Ids 0 and 1 forward a String to a wrapped
 * Function1, and any other id passes a Boolean with a Navigator to the voucher close function.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function1;

import navigation.Navigator;

public final class ValueChangeHandler implements Function1 {
    public final int classId;

    /**
     * A Function1 for ids 0 and 1 and a Navigator for every other id, cast per branch in invoke.
     */
    public final Object target;

    public ValueChangeHandler(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Ids 0 and 1 cast the argument to String, so they throw ClassCastException on a Boolean,
        // just as the default branch does on a String.
        switch (this.classId) {
            case 0:
                return DnsDialogKt$DnsDialog$2.changeInput((Function1) this.target, (String) value);
            case 1:
                return RedeemVoucherDialogKt.onVoucherInput((Function1) this.target, (String) value);
            // Every id except 0 and 1 expects a Boolean argument and a Navigator target; a null
            // argument throws on unboxing.
            default:
                boolean timeAdded = ((Boolean) value).booleanValue();
                return RedeemVoucherDialogKt.closeRedeemVoucher((Navigator) this.target, timeAdded);
        }
    }
}
