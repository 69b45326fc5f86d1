package net.prileza.mullvadvpn.compose.dialog;

import B.N_2;

import C3.r_2;

import P3.a_2;

import P3.k_2;

import P3.n_2;

import U1.G_2;

import R.m_2;

import x.w_2;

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

/**
 * Two-argument composable body taking a composer and an int; classId picks the screen and the five
 * Object slots are reinterpreted per branch.
 */
public final class DialogContentBuilder implements n_2 {
    public final int classId;
    public final int changed;
    public final Object subject;
    public final Object callback;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Generic constructor: the caller must put each value in the slot its classId branch reads,
     * since the slots carry no type.
     */
    public DialogContentBuilder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.classId = i2;
        this.subject = obj;
        this.callback = obj2;
        this.firstArg = obj3;
        this.secondArg = obj4;
        this.thirdArg = obj5;
        this.changed = i;
    }

    @Override // P3.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the same fields in a different order; a constructor that fills a slot
        // differently from what its branch reads fails only at call time.
        int i = this.classId;
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                a_2 noArgFunction = (a_2) this.thirdArg;
                int dnsChanged = this.changed;
                return DnsDialogKt.f((DnsDialogViewState) this.subject, (k_2) this.callback, (a_2) this.secondArg, (k_2) this.firstArg, noArgFunction, dnsChanged, composer, intValue);
            case 1:
                a_2 noArgFunction2 = (a_2) this.thirdArg;
                int mtuChanged = this.changed;
                return MtuDialogKt.c((MtuDialogUiState) this.subject, (k_2) this.callback, (k_2) this.firstArg, (a_2) this.secondArg, noArgFunction2, mtuChanged, composer, intValue);
            case 2:
                a_2 noArgFunction3 = (a_2) this.firstArg;
                int apiAccessChanged = this.changed;
                return ApiAccessListScreenKt.b((ApiAccessListUiState) this.subject, (a_2) this.secondArg, (k_2) this.callback, (a_2) this.thirdArg, noArgFunction3, apiAccessChanged, composer, intValue);
            case 3:
                e1.c_2 thirdValue = (e1.c_2) this.thirdArg;
                int autoConnectChanged = this.changed;
                return AutoConnectAndLockdownModeScreenKt.e((e1.i) this.subject, (N_2) this.callback, (e1.c_2) this.firstArg, (e1.c_2) this.secondArg, thirdValue, autoConnectChanged, composer, intValue);
            case 4:
                a_2 noArgFunction4 = (a_2) this.thirdArg;
                int daitaChanged = this.changed;
                return DaitaScreenKt.d((DaitaUiState) this.subject, (k_2) this.callback, (k_2) this.firstArg, (a_2) this.secondArg, noArgFunction4, daitaChanged, composer, intValue);
            case 5:
                k_2 oneArgFunction = (k_2) this.thirdArg;
                int editApiAccessChanged = this.changed;
                return EditApiAccessMethodScreenKt.b((EditApiAccessFormData) this.subject, (k_2) this.callback, (k_2) this.firstArg, (k_2) this.secondArg, oneArgFunction, editApiAccessChanged, composer, intValue);
            case 6:
                a_2 noArgFunction5 = (a_2) this.secondArg;
                int editCustomListChanged = this.changed;
                return EditCustomListScreenKt.c((EditCustomListUiState) this.subject, (n_2) this.firstArg, (n_2) this.thirdArg, (k_2) this.callback, noArgFunction5, editCustomListChanged, composer, intValue);
            case 7:
                a_2 noArgFunction6 = (a_2) this.secondArg;
                int loginChanged = this.changed;
                return LoginScreenKt.c((w_2) this.subject, (LoginUiState) this.thirdArg, (k_2) this.callback, (k_2) this.firstArg, noArgFunction6, loginChanged, composer, intValue);
            case 8:
                k_2 oneArgFunction2 = (k_2) this.callback;
                int geoLocationChanged = this.changed;
                return RelayListContentKt.i((y.c_2) this.subject, (RelayListItem.GeoLocationItem) this.firstArg, (a_2) this.secondArg, (a_2) this.thirdArg, oneArgFunction2, geoLocationChanged, composer, intValue);
            case 9:
                n_2 composableFunction = (n_2) this.thirdArg;
                int customListChanged = this.changed;
                return RelayListContentKt.f((y.c_2) this.subject, (RelayListItem.CustomListItem) this.secondArg, (k_2) this.callback, (k_2) this.firstArg, composableFunction, customListChanged, composer, intValue);
            case 10:
                k_2 oneArgFunction3 = (k_2) this.callback;
                int customListEntryChanged = this.changed;
                return RelayListContentKt.g((y.c_2) this.subject, (RelayListItem.CustomListEntryItem) this.firstArg, (a_2) this.secondArg, (a_2) this.thirdArg, oneArgFunction3, customListEntryChanged, composer, intValue);
            // Every id above 10 lands here, and this branch ignores intValue, ORs 1 into changed
            // and returns r_2.a instead of the callee's result.
            default:
                ((Integer) obj2).getClass();
                int updatedChanged = R.d_2.W(this.changed | 1);
                b5.a_2.b((h_2) this.subject, (p3.n_2) this.callback, (G_2) this.firstArg, (U1.l_2) this.secondArg, (P3.o_2) this.thirdArg, (m_2) obj, updatedChanged);
                return r_2.a;
        }
    }

    /**
     * Fixes classId to 2; firstArg and thirdArg both hold no-arg functions, passed as fifth and
     * fourth arguments respectively.
     */
    public DialogContentBuilder(ApiAccessListUiState apiAccessListUiState, a_2 noArgFunction, k_2 oneArgFunction, a_2 noArgFunction2, a_2 noArgFunction3, int i) {
        this.classId = 2;
        this.subject = apiAccessListUiState;
        this.secondArg = noArgFunction;
        this.callback = oneArgFunction;
        this.thirdArg = noArgFunction2;
        this.firstArg = noArgFunction3;
        this.changed = i;
    }

    /**
     * Fixes classId to 7; the LoginUiState sits in thirdArg, but is passed as the second argument.
     */
    public DialogContentBuilder(w_2 screenParams, LoginUiState loginUiState, k_2 oneArgFunction, k_2 oneArgFunction2, a_2 noArgFunction, int i) {
        this.classId = 7;
        this.subject = screenParams;
        this.thirdArg = loginUiState;
        this.callback = oneArgFunction;
        this.firstArg = oneArgFunction2;
        this.secondArg = noArgFunction;
        this.changed = i;
    }

    /**
     * Fixes classId to 6; both composable functions go in firstArg and thirdArg, matching the n_2
     * casts in that branch.
     */
    public DialogContentBuilder(EditCustomListUiState editCustomListUiState, n_2 composableFunction, n_2 composableFunction2, k_2 oneArgFunction, a_2 noArgFunction, int i) {
        this.classId = 6;
        this.subject = editCustomListUiState;
        this.firstArg = composableFunction;
        this.thirdArg = composableFunction2;
        this.callback = oneArgFunction;
        this.secondArg = noArgFunction;
        this.changed = i;
    }

    /**
     * Fixes classId to 0 for the DNS dialog branch.
     */
    public DialogContentBuilder(DnsDialogViewState dnsDialogViewState, k_2 oneArgFunction, a_2 noArgFunction, k_2 oneArgFunction2, a_2 noArgFunction2, int i) {
        this.classId = 0;
        this.subject = dnsDialogViewState;
        this.callback = oneArgFunction;
        this.secondArg = noArgFunction;
        this.firstArg = oneArgFunction2;
        this.thirdArg = noArgFunction2;
        this.changed = i;
    }

    /**
     * Fixes classId to 9; the custom-list item sits in secondArg, unlike ids 8 and 10, which read
     * firstArg.
     */
    public DialogContentBuilder(y.c_2 itemScope, RelayListItem.CustomListItem customListItem, k_2 oneArgFunction, k_2 oneArgFunction2, n_2 composableFunction, int i) {
        this.classId = 9;
        this.subject = itemScope;
        this.secondArg = customListItem;
        this.callback = oneArgFunction;
        this.firstArg = oneArgFunction2;
        this.thirdArg = composableFunction;
        this.changed = i;
    }

    /**
     * Shared by ids 8 and 10, whose branches read the same slots; any other i2 would cast these
     * values wrongly.
     */
    public DialogContentBuilder(y.c_2 itemScope, RelayListItem.SelectableItem item, a_2 noArgFunction, a_2 noArgFunction2, k_2 oneArgFunction, int i, int i2) {
        this.classId = i2;
        this.subject = itemScope;
        this.firstArg = item;
        this.secondArg = noArgFunction;
        this.thirdArg = noArgFunction2;
        this.callback = oneArgFunction;
        this.changed = i;
    }
}
