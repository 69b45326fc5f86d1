package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function0;

import U1.q_2;

import navigation.Navigator;

/**
 * One shared zero-argument function object whose classId picks which dialog function runs; target
 * is passed to every branch and must match that branch's cast.
 */
public final class DialogContentSupplier implements Function0 {
    public final int classId;
    public final Object target;

    public DialogContentSupplier(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // P3.a_2
    public final Object invoke() {
        // Ids 0 to 10 expect an f_2 target; any other id falls to the default branch, which casts
        // target to q_2, so a wrong id fails with a ClassCastException rather than being ignored.
        switch (this.classId) {
            case 0:
                return CreateCustomListDialogKt.c((Navigator) this.target);
            case 1:
                return DeleteCustomListConfirmationDialogKt.d((Navigator) this.target);
            case 2:
                return DnsDialogKt.b((Navigator) this.target);
            case 3:
                return EditCustomListNameDialogKt.c((Navigator) this.target);
            case 4:
                return MtuDialogKt.a((Navigator) this.target);
            case 5:
                return RemoveDeviceConfirmationDialogKt.d((Navigator) this.target);
            case 6:
                return ReportProblemNoEmailDialogKt.d((Navigator) this.target);
            case 7:
                return ReportProblemNoEmailDialogKt.a((Navigator) this.target);
            case 8:
                return ResetServerIpOverridesConfirmationDialogKt.a((Navigator) this.target);
            case 9:
                return ShadowsocksCustomPortDialogKt.a((Navigator) this.target);
            case 10:
                return WireguardCustomPortDialogKt.b((Navigator) this.target);
            default:
                return ChangelogDialogKt.d((q_2) this.target);
        }
    }
}
