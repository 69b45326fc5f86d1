package net.prileza.mullvadvpn.compose.dialog;

import L0.K;

import O.U2_2;

import P3.n_2;

import P3.a_2;

import P3.k_2;

import d0.r_2;

import R.m_2;

import net.prileza.mullvadvpn.compose.screen.ConnectScreenKt;
import net.prileza.mullvadvpn.compose.screen.DeviceListScreenKt;
import net.prileza.mullvadvpn.compose.screen.LoginScreenKt;
import net.prileza.mullvadvpn.compose.screen.ServerIpOverridesScreenKt;
import net.prileza.mullvadvpn.compose.state.ConnectUiState;
import net.prileza.mullvadvpn.compose.state.DeviceListUiState;
import net.prileza.mullvadvpn.compose.state.LoginUiState;
import net.prileza.mullvadvpn.viewmodel.ServerIpOverridesUiState;

/**
 * Two-argument composable body for dialogs and screens; changed and defaults are forwarded
 * unchanged to every callee.
 */
public final class ComposableScreenBuilder implements n_2 {
    public final int classId;
    public final int changed;
    public final int defaults;

    public final Object subject;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object lastArg;

    public final a_2 firstAction;

    public final a_2 secondAction;

    /**
     * Fixes classId to 1; the styled text is stored in fourthArg, while the plain strings fill
     * subject, secondArg and thirdArg.
     */
    public ComposableScreenBuilder(L0.f_2 styledText, K k, String str, String str2, String str3, a_2 noArgFunction, a_2 noArgFunction2, int i, int i2) {
        this.classId = 1;
        this.fourthArg = styledText;
        this.lastArg = k;
        this.subject = str;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId to 0; this plain-string variant keeps the title in subject, unlike id 1.
     */
    public ComposableScreenBuilder(String str, K k, String str2, String str3, String str4, a_2 noArgFunction, a_2 noArgFunction2, int i, int i2) {
        this.classId = 0;
        this.subject = str;
        this.lastArg = k;
        this.secondArg = str2;
        this.thirdArg = str3;
        this.fourthArg = str4;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Used for ids 2 and 3; thirdArg and fourthArg hold no-arg functions and lastArg holds a
     * C3.c_2, which branch 2 casts to a_2 and branch 3 to k_2.
     */
    public ComposableScreenBuilder(Object obj, Object obj2, a_2 noArgFunction, a_2 noArgFunction2, a_2 noArgFunction3, a_2 noArgFunction4, C3.c_2 function, int i, int i2, int i3) {
        this.classId = i3;
        this.subject = obj;
        this.secondArg = obj2;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
        this.thirdArg = noArgFunction3;
        this.fourthArg = noArgFunction4;
        this.lastArg = function;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId to 4; the two k_2 handlers go in thirdArg and fourthArg.
     */
    public ComposableScreenBuilder(LoginUiState loginUiState, U2_2 hostState, k_2 oneArgFunction, a_2 noArgFunction, a_2 noArgFunction2, k_2 oneArgFunction2, a_2 noArgFunction3, int i, int i2) {
        this.classId = 4;
        this.subject = loginUiState;
        this.secondArg = hostState;
        this.thirdArg = oneArgFunction;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
        this.fourthArg = oneArgFunction2;
        this.lastArg = noArgFunction3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes classId to 5; the host state is stored last, in lastArg.
     */
    public ComposableScreenBuilder(ServerIpOverridesUiState serverIpOverridesUiState, a_2 noArgFunction, a_2 noArgFunction2, a_2 noArgFunction3, a_2 noArgFunction4, a_2 noArgFunction5, U2_2 hostState, int i, int i2) {
        this.classId = 5;
        this.subject = serverIpOverridesUiState;
        this.firstAction = noArgFunction;
        this.secondAction = noArgFunction2;
        this.secondArg = noArgFunction3;
        this.thirdArg = noArgFunction4;
        this.fourthArg = noArgFunction5;
        this.lastArg = hostState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // P3.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        m_2 composer = (m_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Ids above 4 all take the server IP overrides branch, so a wrong id shows up as a
        // ClassCastException there.
        switch (i) {
            case 0:
                return NegativeConfirmationDialogKt.b((String) this.subject, (K) this.lastArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
            case 1:
                return NegativeConfirmationDialogKt.a((L0.f_2) this.fourthArg, (K) this.lastArg, (String) this.subject, (String) this.secondArg, (String) this.thirdArg, this.firstAction, this.secondAction, this.changed, this.defaults, composer, intValue);
            case 2:
                ConnectUiState connectUiState = (ConnectUiState) this.subject;
                int connectDefaults = this.defaults;
                return ConnectScreenKt.k(connectUiState, (r_2) this.secondArg, this.firstAction, this.secondAction, (a_2) this.thirdArg, (a_2) this.fourthArg, (a_2) this.lastArg, this.changed, connectDefaults, composer, intValue);
            case 3:
                DeviceListUiState deviceListUiState = (DeviceListUiState) this.subject;
                int deviceListDefaults = this.defaults;
                return DeviceListScreenKt.b(deviceListUiState, (U2_2) this.secondArg, this.firstAction, this.secondAction, (a_2) this.thirdArg, (a_2) this.fourthArg, (k_2) this.lastArg, this.changed, deviceListDefaults, composer, intValue);
            case 4:
                LoginUiState loginUiState = (LoginUiState) this.subject;
                int loginDefaults = this.defaults;
                return LoginScreenKt.k(loginUiState, (U2_2) this.secondArg, (k_2) this.thirdArg, this.firstAction, this.secondAction, (k_2) this.fourthArg, (a_2) this.lastArg, this.changed, loginDefaults, composer, intValue);
            default:
                Object overridesState = this.subject;
                int overridesDefaults = this.defaults;
                return ServerIpOverridesScreenKt.i((ServerIpOverridesUiState) overridesState, this.firstAction, this.secondAction, (a_2) this.secondArg, (a_2) this.thirdArg, (a_2) this.fourthArg, (U2_2) this.lastArg, this.changed, overridesDefaults, composer, intValue);
        }
    }
}
