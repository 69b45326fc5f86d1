/*
 * Binds one dialog close, dismiss or confirm action to a stored target so it can run as a
 * no-argument function, picking the action by classId and returning whatever that action returns.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function0;

import U1.q_2;

import navigation.Navigator;

public final class DialogContentSupplier implements Function0 {
    public final int classId;
    /**
     * Kept as Object because the default branch needs a q_2 while the numbered branches need a
     * Navigator. The constructor does not check the type against classId.
     */
    public final Object target;

    public DialogContentSupplier(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 10 expect a Navigator target; any other id falls to the default branch, which casts
        // target to q_2, so a wrong id fails with a ClassCastException rather than being ignored.
        switch (this.classId) {
            case 0:
                return CreateCustomListDialogKt.closeCreateCustomList((Navigator) this.target);
            case 1:
                return DeleteCustomListConfirmationDialogKt.closeDeleteCustomListConfirmation((Navigator) this.target);
            case 2:
                return DnsDialogKt.dismissDnsDialog((Navigator) this.target);
            case 3:
                return EditCustomListNameDialogKt.closeEditCustomListName((Navigator) this.target);
            case 4:
                return MtuDialogKt.dismissMtuDialog((Navigator) this.target);
            case 5:
                return RemoveDeviceConfirmationDialogKt.cancelRemoveDevice((Navigator) this.target);
            case 6:
                return ReportProblemNoEmailDialogKt.confirmSendWithoutEmail((Navigator) this.target);
            // Ids 6 and 7 call two different functions of the same dialog file with the same
            // Navigator target.
            case 7:
                return ReportProblemNoEmailDialogKt.dismissReportProblemNoEmail((Navigator) this.target);
            case 8:
                return ResetServerIpOverridesConfirmationDialogKt.dismissResetServerIpOverrides((Navigator) this.target);
            case 9:
                return ShadowsocksCustomPortDialogKt.dismissShadowsocksCustomPort((Navigator) this.target);
            case 10:
                return WireguardCustomPortDialogKt.dismissWireguardCustomPort((Navigator) this.target);
            default:
                return ChangelogDialogKt.dismissChangelog((q_2) this.target);
        }
    }
}
