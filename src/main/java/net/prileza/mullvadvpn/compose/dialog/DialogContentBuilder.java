/*
 * Captures the arguments for one of twelve composable calls in five generic Object slots and
 * replays that call when invoked with a Composer and a boxed int mask. The typed constructors fix
 * classId 0, 2, 6, 7 or 9 and put each argument in the slot its branch reads. The other two
 * constructors take classId from the caller. invoke casts the composer and flag, dispatches on
 * classId and forwards the stored changed mask with them.
 */
package net.prileza.mullvadvpn.compose.dialog;

import B.N_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import U1.G_2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScope;

import net.prileza.mullvadvpn.compose.screen.ApiAccessListScreenKt;
import net.prileza.mullvadvpn.compose.screen.AutoConnectAndLockdownModeScreenKt;
import net.prileza.mullvadvpn.compose.screen.DaitaScreenKt;
import net.prileza.mullvadvpn.compose.screen.EditApiAccessMethodScreenKt;
import net.prileza.mullvadvpn.compose.screen.EditCustomListScreenKt;
import net.prileza.mullvadvpn.compose.screen.LoginScreenKt;
import net.prileza.mullvadvpn.compose.screen.location.RelayListContentKt;
import net.prileza.mullvadvpn.compose.state.ApiAccessListUiState;
import net.prileza.mullvadvpn.compose.state.DaitaUiState;
import net.prileza.mullvadvpn.compose.state.EditApiAccessFormData;
import net.prileza.mullvadvpn.compose.state.EditCustomListUiState;
import net.prileza.mullvadvpn.compose.state.LoginUiState;
import net.prileza.mullvadvpn.compose.state.RelayListItem;
import net.prileza.mullvadvpn.viewmodel.DnsDialogViewState;
import net.prileza.mullvadvpn.viewmodel.MtuDialogUiState;

import q.h_2;

public final class DialogContentBuilder implements Function2 {
    /**
     * Ids outside 0 to 10 can only come from the two constructors that take classId as a
     * parameter, since each typed constructor fixes a value inside that range.
     */
    public final int classId;
    public final int changed;
    /**
     * Slot names do not fix argument order: each branch picks slots in its own order. For example,
     * branch 7 reads its LoginUiState from thirdArg but passes it second.
     */
    public final Object subject;
    public final Object callback;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Generic constructor. The caller supplies classId and must place each value in the slot, and
     * of the type, that its branch casts; nothing is checked until invoke, where a mismatch throws
     * ClassCastException.
     */
    public DialogContentBuilder(Object subject, Object callback, Object firstArg, Object secondArg, Object thirdArg, int changed, int classId) {
        this.classId = classId;
        this.subject = subject;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // Example: the DnsDialogViewState constructor stores its Function0 in secondArg and its
        // second Function1 in firstArg. Branch 0 then hands callback, secondArg, firstArg and
        // thirdArg to DnsDialogContent in the same order that constructor received them.
        switch (this.classId) {
            case 0:
                return DnsDialogKt.DnsDialogContent((DnsDialogViewState) this.subject, (Function1) this.callback, (Function0) this.secondArg, (Function1) this.firstArg, (Function0) this.thirdArg, this.changed, composer, flags);
            case 1:
                return MtuDialogKt.MtuDialogContent((MtuDialogUiState) this.subject, (Function1) this.callback, (Function1) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer, flags);
            case 2:
                return ApiAccessListScreenKt.recomposeApiAccessListContent((ApiAccessListUiState) this.subject, (Function0) this.secondArg, (Function1) this.callback, (Function0) this.thirdArg, (Function0) this.firstArg, this.changed, composer, flags);
            case 3:
                return AutoConnectAndLockdownModeScreenKt.AutoConnectCarousel((e1.i) this.subject, (N_2) this.callback, (e1.c_2) this.firstArg, (e1.c_2) this.secondArg, (e1.c_2) this.thirdArg, this.changed, composer, flags);
            case 4:
                return DaitaScreenKt.DaitaContent((DaitaUiState) this.subject, (Function1) this.callback, (Function1) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, this.changed, composer, flags);
            case 5:
                return EditApiAccessMethodScreenKt.recomposeProxyForm((EditApiAccessFormData) this.subject, (Function1) this.callback, (Function1) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, this.changed, composer, flags);
            case 6:
                // Branch 6 passes the two Function2 slots before callback and secondArg, and its
                // typed constructor takes them in that same order.
                return EditCustomListScreenKt.restartEditCustomListContent((EditCustomListUiState) this.subject, (Function2) this.firstArg, (Function2) this.thirdArg, (Function1) this.callback, (Function0) this.secondArg, this.changed, composer, flags);
            case 7:
                return LoginScreenKt.LoginContent((ColumnScope) this.subject, (LoginUiState) this.thirdArg, (Function1) this.callback, (Function1) this.firstArg, (Function0) this.secondArg, this.changed, composer, flags);
            case 8:
                // Branches 8 and 10 both read the row item from firstArg and the two no-arg
                // actions from secondArg and thirdArg, matching the shared SelectableItem
                // constructor. Branch 9 instead reads its item from secondArg.
                return RelayListContentKt.GeoLocationRow((androidx.compose.foundation.lazy.LazyItemScope) this.subject, (RelayListItem.GeoLocationItem) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.callback, this.changed, composer, flags);
            case 9:
                return RelayListContentKt.CustomListRow((androidx.compose.foundation.lazy.LazyItemScope) this.subject, (RelayListItem.CustomListItem) this.secondArg, (Function1) this.callback, (Function1) this.firstArg, (Function2) this.thirdArg, this.changed, composer, flags);
            case 10:
                return RelayListContentKt.CustomListEntryRow((androidx.compose.foundation.lazy.LazyItemScope) this.subject, (RelayListItem.CustomListEntryItem) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.callback, this.changed, composer, flags);
            // Every id above 10 lands here, and this branch ignores flags, ORs 1 into changed
            // and returns Unit instead of the callee's result.
            default:
                ((Integer) changedFlags).getClass();
                // The recomputed mask is the callee's only int argument; the flags value passed to
                // invoke plays no part in this branch.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                b5.a_2.b((h_2) this.subject, (p3.n_2) this.callback, (G_2) this.firstArg, (U1.l_2) this.secondArg, (kotlin.jvm.functions.Function3) this.thirdArg, (Composer) composerObject, updatedChanged);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId 2. Each argument is stored under the slot name branch 2 reads, so the slot is
     * decided by the parameter name, not its position.
     */
    public DialogContentBuilder(ApiAccessListUiState apiAccessListUiState, Function0 secondArg, Function1 callback, Function0 thirdArg, Function0 firstArg, int changed) {
        this.classId = 2;
        this.subject = apiAccessListUiState;
        this.secondArg = secondArg;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.changed = changed;
    }

    /**
     * Fixes classId 7 and puts the ColumnScope receiver in subject and the LoginUiState in
     * thirdArg, the slots branch 7 casts.
     */
    public DialogContentBuilder(ColumnScope screenParams, LoginUiState loginUiState, Function1 callback, Function1 firstArg, Function0 secondArg, int changed) {
        this.classId = 7;
        this.subject = screenParams;
        this.thirdArg = loginUiState;
        this.callback = callback;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    /**
     * Fixes classId to 6; both composable functions go in firstArg and thirdArg, matching the Function2
     * casts in that branch.
     */
    public DialogContentBuilder(EditCustomListUiState editCustomListUiState, Function2 firstArg, Function2 thirdArg, Function1 callback, Function0 secondArg, int changed) {
        this.classId = 6;
        this.subject = editCustomListUiState;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    public DialogContentBuilder(DnsDialogViewState dnsDialogViewState, Function1 callback, Function0 secondArg, Function1 firstArg, Function0 thirdArg, int changed) {
        this.classId = 0;
        this.subject = dnsDialogViewState;
        this.callback = callback;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    /**
     * Fixes classId 9. The CustomListItem goes in secondArg and the Function2 in thirdArg,
     * matching the casts in branch 9.
     */
    public DialogContentBuilder(androidx.compose.foundation.lazy.LazyItemScope itemScope, RelayListItem.CustomListItem customListItem, Function1 callback, Function1 firstArg, Function2 thirdArg, int changed) {
        this.classId = 9;
        this.subject = itemScope;
        this.secondArg = customListItem;
        this.callback = callback;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.changed = changed;
    }

    /**
     * Shared by branches 8 and 10, with the caller choosing classId. The item must be a
     * GeoLocationItem for 8 or a CustomListEntryItem for 10, because that branch casts firstArg to
     * that subtype.
     */
    public DialogContentBuilder(androidx.compose.foundation.lazy.LazyItemScope itemScope, RelayListItem.SelectableItem item, Function0 secondArg, Function0 thirdArg, Function1 callback, int changed, int classId) {
        this.classId = classId;
        this.subject = itemScope;
        this.firstArg = item;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = callback;
        this.changed = changed;
    }
}
