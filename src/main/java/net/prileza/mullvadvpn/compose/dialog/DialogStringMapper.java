/*
 * Serves as the one-argument callback for dialog previews and for the create-custom-list result,
 * picking its target by variant. Most variants cast the argument to String; variants 5, 7 and 9
 * expect an Integer, and 18, 21, 24 and 27 expect a Boolean. Any value outside 0 to 27 casts the
 * argument to m3.b_2 and passes it to handleResult. A variant paired with the wrong argument type
 * throws ClassCastException at the cast, before the target runs.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function1;

public final class DialogStringMapper
implements Function1 {
    // Selects which preview callback this instance runs.
    public final int variant;

    public DialogStringMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 leaves the switch through its empty case and runs the first create-custom-list
        // preview input below.
        switch (this.variant) {
            default: {
                return CreateCustomListDialogKt$CreateCustomList$1$1$1.handleResult((m3.b_2)value);
            }
            // Cases 27 down to 16 are four RedeemVoucher preview groups of three, numbered input,
            // submit, then toggle; only the toggle takes a Boolean.
            case 27: {
                return ComposableSingletons$RedeemVoucherDialogKt$4.previewToggle((Boolean)value);
            }
            case 26: {
                return ComposableSingletons$RedeemVoucherDialogKt$4.previewSubmit((String)value);
            }
            case 25: {
                return ComposableSingletons$RedeemVoucherDialogKt$4.previewInput((String)value);
            }
            case 24: {
                return ComposableSingletons$RedeemVoucherDialogKt$3.previewToggle((Boolean)value);
            }
            case 23: {
                return ComposableSingletons$RedeemVoucherDialogKt$3.previewSubmit((String)value);
            }
            case 22: {
                return ComposableSingletons$RedeemVoucherDialogKt$3.previewInput((String)value);
            }
            case 21: {
                return ComposableSingletons$RedeemVoucherDialogKt$2.previewToggle((Boolean)value);
            }
            case 20: {
                return ComposableSingletons$RedeemVoucherDialogKt$2.previewSubmit((String)value);
            }
            case 19: {
                return ComposableSingletons$RedeemVoucherDialogKt$2.previewInput((String)value);
            }
            case 18: {
                return ComposableSingletons$RedeemVoucherDialogKt$1.previewToggle((Boolean)value);
            }
            case 17: {
                return ComposableSingletons$RedeemVoucherDialogKt$1.previewSubmit((String)value);
            }
            case 16: {
                return ComposableSingletons$RedeemVoucherDialogKt$1.previewInput((String)value);
            }
            // Cases 15 down to 10 pair an input with a submit for the MTU, input and edit-name
            // previews, with the input on the even number.
            case 15: {
                return ComposableSingletons$MtuDialogKt$1.previewSubmit((String)value);
            }
            case 14: {
                return ComposableSingletons$MtuDialogKt$1.previewInput((String)value);
            }
            case 13: {
                return ComposableSingletons$InputDialogKt$1.previewSubmit((String)value);
            }
            case 12: {
                return ComposableSingletons$InputDialogKt$1.previewInput((String)value);
            }
            case 11: {
                return ComposableSingletons$EditCustomListNameDialogKt$1.previewSubmit((String)value);
            }
            case 10: {
                return ComposableSingletons$EditCustomListNameDialogKt$1.previewInput((String)value);
            }
            // Cases 9 down to 4 pair a string input with an Integer index action for each of the
            // three DnsDialog previews.
            case 9: {
                return ComposableSingletons$DnsDialogKt$3.previewIndexAction((Integer)value);
            }
            case 8: {
                return ComposableSingletons$DnsDialogKt$3.previewInput((String)value);
            }
            case 7: {
                return ComposableSingletons$DnsDialogKt$2.previewIndexAction((Integer)value);
            }
            case 6: {
                return ComposableSingletons$DnsDialogKt$2.previewInput((String)value);
            }
            case 5: {
                return ComposableSingletons$DnsDialogKt$1.previewIndexAction((Integer)value);
            }
            case 4: {
                return ComposableSingletons$DnsDialogKt$1.previewInput((String)value);
            }
            // Custom port takes input on variant 2 and submit on variant 3.
            case 3: {
                return ComposableSingletons$CustomPortDialogKt$1.previewSubmit((String)value);
            }
            case 2: {
                return ComposableSingletons$CustomPortDialogKt$1.previewInput((String)value);
            }
            // Variants 1 and 0 cover the two create-custom-list previews, each with only an input
            // callback.
            case 1: {
                return ComposableSingletons$CreateCustomListDialogKt$2.previewInput((String)value);
            }
            case 0: 
        }
        return ComposableSingletons$CreateCustomListDialogKt$1.previewInput((String)value);
    }
}
