/*
 * Maps an integer opcode, fixed at construction, to one of thirty UiModuleKt definition functions,
 * so one Function2 class can stand in for many Koin definitions. A caller invokes it with a Koin
 * Scope and a ParametersHolder. Both are cast once and passed unchanged to the selected function,
 * and its result comes back as Object. The only state is the final opcode, so repeated invokes on
 * one instance always reach the same function.
 */
package net.prileza.mullvadvpn.di;

import kotlin.jvm.functions.Function2;

/** Calls one of the UI module definitions, chosen by the opcode given at construction. */
public final class UiBinaryDispatcherOne implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value
     * falls to the default branch, including negatives and anything from 29 up.
     */
    public final int opcode;

    /**
     * The opcode is stored without a range check, so a bad value is never rejected here. It only
     * shows up later, when the default definition is called.
     */
    public UiBinaryDispatcherOne(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Unchecked cast: a receiver that is not a Scope throws ClassCastException
        // before any definition runs, whatever the opcode.
        final org.koin.core.scope.Scope left = (org.koin.core.scope.Scope) receiver;
        // Cast to ParametersHolder. A null argument passes the cast, so null handling is left
        // to the selected definition.
        final org.koin.core.parameter.ParametersHolder right = (org.koin.core.parameter.ParametersHolder) argument;
        // Example: opcode 9 returns connectViewModel(left, right), while opcode 42 matches no case
        // and returns customListLocationsViewModel(left, right).
        switch (this.opcode) {
            case 0:
                return UiModuleKt.userPreferencesRepository(left, right);
            case 1:
                return UiModuleKt.relayListRepository(left, right);
            case 2:
                return UiModuleKt.problemReportRepository(left, right);
            case 3:
                return UiModuleKt.autoConnectState(left, right);
            case 4:
                return UiModuleKt.prilezaAppViewModel(left, right);
            case 5:
                return UiModuleKt.splashViewModel(left, right);
            case 6:
                return UiModuleKt.loginViewModel(left, right);
            case 7:
                return UiModuleKt.welcomeViewModel(left, right);
            case 8:
                return UiModuleKt.outOfTimeViewModel(left, right);
            case 9:
                return UiModuleKt.connectViewModel(left, right);
            case 10:
                return UiModuleKt.accountViewModel(left, right);
            case 11:
                return UiModuleKt.deviceListViewModel(left, right);
            case 12:
                return UiModuleKt.voucherDialogViewModel(left, right);
            case 13:
                return UiModuleKt.settingsViewModel(left, right);
            case 14:
                return UiModuleKt.vpnSettingsViewModel(left, right);
            case 15:
                return UiModuleKt.daitaViewModel(left, right);
            case 16:
                return UiModuleKt.shadowsocksSettingsViewModel(left, right);
            case 17:
                return UiModuleKt.packageManager(left, right);
            case 18:
                return UiModuleKt.splitTunnelingViewModel(left, right);
            case 19:
                return UiModuleKt.apiAccessListViewModel(left, right);
            case 20:
                return UiModuleKt.apiAccessMethodDetailsViewModel(left, right);
            case 21:
                return UiModuleKt.editApiAccessMethodViewModel(left, right);
            case 22:
                return UiModuleKt.saveApiAccessMethodViewModel(left, right);
            case 23:
                return UiModuleKt.serverIpOverridesViewModel(left, right);
            case 24:
                return UiModuleKt.reportProblemViewModel(left, right);
            case 25:
                return UiModuleKt.viewLogsViewModel(left, right);
            case 26:
                return UiModuleKt.appInfoViewModel(left, right);
            case 27:
                return UiModuleKt.customListsViewModel(left, right);
            case 28:
                return UiModuleKt.selectLocationViewModel(left, right);
            // Reached by opcode 29 and by any unlisted value. Inserting another case must keep
            // customListLocationsViewModel reachable at 29, or callers built with 29 get a
            // different definition.
            default:
                return UiModuleKt.customListLocationsViewModel(left, right);
        }
    }
}
