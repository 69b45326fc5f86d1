/*
 * Runs one of five fixed no-argument dialog actions chosen by classId and returns its result;
 * nothing else is captured, so instances with the same id behave alike.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogActionSupplier implements Function0 {
    public final int classId;

    public DialogActionSupplier(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 are matched exactly; 4 and any other value run the default branch.
        switch (this.classId) {
            case 0:
                return SaveApiAccessMethodDialogKt$PreviewSaveApiAccessMethodDialog$1.c();
            case 1:
                return CreateCustomListDialogKt.previewCreateCustomListAction();
            case 2:
                return DeleteApiAccessMethodConfirmationDialogKt.previewDeleteConfirm();
            case 3:
                return DeleteApiAccessMethodConfirmationDialogKt.previewDeleteDismiss();
            default:
                return SaveApiAccessMethodDialogKt.ignoreDismiss();
        }
    }
}
