/*
 * Supplies the no-argument dismiss, confirm and cancel callbacks that dialog previews use, one
 * preview function per variant. Variants 0 to 28 each name one function, and any value outside
 * that range reaches the save-API-access-method dismiss. One class serves every dialog, so the
 * numbers the preview code passes must match the cases below. Renumbering a case wires a preview
 * to another dialog's callback without any error.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class DialogPreviewSupplier
implements kotlin.jvm.functions.Function0 {
    // Selects which preview callback this instance runs.
    public final int variant;

    public DialogPreviewSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 has no body and leaves the switch, so it runs the changelog dismiss after it.
        switch (this.variant) {
            default: {
                return SaveApiAccessMethodDialogKt$PreviewSaveApiAccessMethodDialog$1.previewDismiss();
            }
            case 28: {
                return ComposableSingletons$ResetServerIpOverridesConfirmationDialogKt$1.previewConfirm();
            }
            case 27: {
                return ComposableSingletons$ResetServerIpOverridesConfirmationDialogKt$1.previewDismiss();
            }
            // Cases 26 down to 23 cover two negative-confirmation previews, each with its confirm
            // on the even number and its dismiss on the odd one.
            case 26: {
                return ComposableSingletons$NegativeConfirmationDialogKt$2.previewConfirm();
            }
            case 25: {
                return ComposableSingletons$NegativeConfirmationDialogKt$2.previewDismiss();
            }
            case 24: {
                return ComposableSingletons$NegativeConfirmationDialogKt$1.previewConfirm();
            }
            case 23: {
                return ComposableSingletons$NegativeConfirmationDialogKt$1.previewDismiss();
            }
            case 22: {
                return ComposableSingletons$MtuDialogKt$1.previewConfirm();
            }
            case 21: {
                return ComposableSingletons$MtuDialogKt$1.previewDismiss();
            }
            // Only the second InputDialog preview has three callbacks: 18 dismisses, 19 confirms
            // and 20 cancels.
            case 20: {
                return ComposableSingletons$InputDialogKt$2.previewCancel();
            }
            case 19: {
                return ComposableSingletons$InputDialogKt$2.previewConfirm();
            }
            case 18: {
                return ComposableSingletons$InputDialogKt$2.previewDismiss();
            }
            case 17: {
                return ComposableSingletons$EditCustomListNameDialogKt$1.previewDismiss();
            }
            // Cases 16 down to 11 cover three DnsDialog previews with two callbacks each: odd
            // numbers dismiss and even numbers confirm.
            case 16: {
                return ComposableSingletons$DnsDialogKt$3.previewConfirm();
            }
            case 15: {
                return ComposableSingletons$DnsDialogKt$3.previewDismiss();
            }
            case 14: {
                return ComposableSingletons$DnsDialogKt$2.previewConfirm();
            }
            case 13: {
                return ComposableSingletons$DnsDialogKt$2.previewDismiss();
            }
            case 12: {
                return ComposableSingletons$DnsDialogKt$1.previewConfirm();
            }
            case 11: {
                return ComposableSingletons$DnsDialogKt$1.previewDismiss();
            }
            case 10: {
                return ComposableSingletons$DeleteCustomListConfirmationDialogKt$1.previewConfirm();
            }
            case 9: {
                return ComposableSingletons$DeleteCustomListConfirmationDialogKt$1.previewDismiss();
            }
            case 8: {
                return ComposableSingletons$CustomPortDialogKt$1.previewConfirm();
            }
            case 7: {
                return ComposableSingletons$CustomPortDialogKt$1.previewDismiss();
            }
            // Cases 6 down to 3 cover two create-custom-list previews the same way, with dismiss
            // on the odd number and confirm on the even one.
            case 6: {
                return ComposableSingletons$CreateCustomListDialogKt$2.previewConfirm();
            }
            case 5: {
                return ComposableSingletons$CreateCustomListDialogKt$2.previewDismiss();
            }
            case 4: {
                return ComposableSingletons$CreateCustomListDialogKt$1.previewConfirm();
            }
            case 3: {
                return ComposableSingletons$CreateCustomListDialogKt$1.previewDismiss();
            }
            // Variants 1 and 2 differ only in which changelog preview object supplies the dismiss.
            case 2: {
                return ComposableSingletons$ChangelogDialogKt$2.previewDismiss();
            }
            case 1: {
                return ComposableSingletons$ChangelogDialogKt$1.previewDismiss();
            }
            case 0: 
        }
        return ChangelogDialogKt$PreviewChangelogDialogWithTwoLongItems$1.previewDismiss();
    }
}
