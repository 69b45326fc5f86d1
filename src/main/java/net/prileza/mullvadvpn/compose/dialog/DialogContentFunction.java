/*
 * Replays one of thirteen dialog or screen composables that need only a navigator and the stored
 * changed value, when invoked with a Composer and an Integer of changed flags. The caller picks
 * the target by variant: 0 to 11 select dialogs in this package, and any other value goes to the
 * import-overrides-by-text screen. Both arguments are cast before the switch, so a wrong type
 * fails before any target runs.
 */
package net.prileza.mullvadvpn.compose.dialog;

import net.prileza.mullvadvpn.compose.screen.ImportOverridesByTextScreenKt;

public final class DialogContentFunction
implements kotlin.jvm.functions.Function2 {
    // Selects which dialog restart lambda this instance runs.
    public final int variant;
    public final navigation.Navigator navigator;
    public final int changed;

    public DialogContentFunction(navigation.Navigator navigator, int changed, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        // Unboxed once for every arm; null flags throw NullPointerException here.
        int flags = (Integer)changedFlags;
        // The default arm makes the switch expression cover every int, so each variant yields a
        // result. A new dialog needs a new number, since reusing an existing one replaces that
        // target.
        return switch (this.variant) {
            default -> ImportOverridesByTextScreenKt.recomposeImportOverridesByText(this.navigator, this.changed, composer, flags);
            case 11 -> SaveApiAccessMethodDialogKt.recomposeSaveApiAccessMethod(this.navigator, this.changed, composer, flags);
            case 10 -> ResetServerIpOverridesConfirmationDialogKt.recomposeResetServerIpOverridesConfirmation(this.navigator, this.changed, composer, flags);
            case 9 -> ReportProblemNoEmailDialogKt.recomposeReportProblemNoEmail(this.navigator, this.changed, composer, flags);
            case 8 -> RedeemVoucherDialogKt.recomposeRedeemVoucher(this.navigator, this.changed, composer, flags);
            case 7 -> MtuDialogKt.recomposeMtuDialog(this.navigator, this.changed, composer, flags);
            case 6 -> EditCustomListNameDialogKt.recomposeEditCustomListName(this.navigator, this.changed, composer, flags);
            case 5 -> DnsDialogKt.recomposeDnsDialog(this.navigator, this.changed, composer, flags);
            case 4 -> DiscardChangesDialogKt.recomposeDiscardChanges(this.navigator, this.changed, composer, flags);
            case 3 -> DeleteCustomListConfirmationDialogKt.recomposeDeleteCustomListConfirmation(this.navigator, this.changed, composer, flags);
            case 2 -> DeleteApiAccessMethodConfirmationDialogKt.recomposeDeleteApiAccessMethodConfirmation(this.navigator, this.changed, composer, flags);
            case 1 -> DaitaDirectOnlyConfirmationDialogKt.recomposeDaitaDirectOnlyConfirmation(this.navigator, this.changed, composer, flags);
            case 0 -> CreateAccountConfirmationDialogKt.recomposeCreateAccountConfirmation(this.navigator, this.changed, composer, flags);
        };
    }
}
