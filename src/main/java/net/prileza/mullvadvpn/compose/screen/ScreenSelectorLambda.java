/*
 * Provides no-argument navigation actions for sixteen screens from a shared navigator, with the
 * target picked by the variant given at construction. It has the same shape as
 * ScreenProviderLambda but covers a different set of screens, so variant numbers mean different
 * actions in the two classes. invoke returns whatever the chosen function returns.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import navigation.Navigator;

public final class ScreenSelectorLambda implements Function0 {

    // Selects which navigation action runs.
    public final int variant;

    public final Navigator navigator;

    public ScreenSelectorLambda(Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by screen: 0–3 account, 4–5 API access list, 6 method details, 7–8 app
        // info, 9 auto-connect, 10–12 connect, 13–14 custom lists, 15–16 Daita, 17–18 device list,
        // 19 device revoked, 20 filter, 21 login, 22 multihop, 23 no daemon, 24–27 out of time,
        // and 28 plus default report problem.
        switch (this.variant) {
            case 0:
                return AccountScreenKt.navigateUpFromAccount(this.navigator);
            case 1:
                return AccountScreenKt.openDeviceList(this.navigator);
            case 2:
                return AccountScreenKt.openRedeemVoucher(this.navigator);
            case 3:
                return AccountScreenKt.openVerificationPending(this.navigator);
            case 4:
                return ApiAccessListScreenKt.navigateUpFromApiAccessList(this.navigator);
            case 5:
                return ApiAccessListScreenKt.openApiAccessInfo(this.navigator);
            case 6:
                return ApiAccessMethodDetailsScreenKt.navigateUpFromMethodDetails(this.navigator);
            case 7:
                return AppInfoScreenKt.navigateUpFromAppInfo(this.navigator);
            case 8:
                return AppInfoScreenKt.openChangelog(this.navigator);
            case 9:
                return AutoConnectAndLockdownModeScreenKt.navigateUpFromAutoConnect(this.navigator);
            case 10:
                // Several screens open settings or the account (variants 10, 11, 19, 21, 23, 24,
                // 25). Each goes through its own screen's function, so the variant fixes which
                // screen performs the navigation.
                return ConnectScreenKt.openSettingsFromConnect(this.navigator);
            case 11:
                return ConnectScreenKt.openAccountFromConnect(this.navigator);
            case 12:
                return ConnectScreenKt.openLocationSelection(this.navigator);
            case 13:
                return CustomListsScreenKt.navigateUpFromCustomLists(this.navigator);
            case 14:
                return CustomListsScreenKt.openCreateCustomList(this.navigator);
            case 15:
                return DaitaScreenKt.navigateUpFromDaita(this.navigator);
            case 16:
                return DaitaScreenKt.openDaitaInfo(this.navigator);
            case 17:
                return DeviceListScreenKt.navigateUpFromDeviceList(this.navigator);
            case 18:
                return DeviceListScreenKt.openLoginFromDeviceList(this.navigator);
            case 19:
                return DeviceRevokedScreenKt.openSettingsFromDeviceRevoked(this.navigator);
            case 20:
                return FilterScreenKt.navigateUpFromFilter(this.navigator);
            case 21:
                return LoginScreenKt.openSettingsFromLogin(this.navigator);
            case 22:
                return MultihopScreenKt.navigateUpFromMultihop(this.navigator);
            case 23:
                return NoDaemonScreenKt.openSettingsFromNoDaemon(this.navigator);
            case 24:
                return OutOfTimeScreenKt.openAccountFromOutOfTime(this.navigator);
            case 25:
                return OutOfTimeScreenKt.openSettingsFromOutOfTime(this.navigator);
            case 26:
                return OutOfTimeScreenKt.openVoucherFromOutOfTime(this.navigator);
            case 27:
                return OutOfTimeScreenKt.openVerificationFromOutOfTime(this.navigator);
            case 28:
                return ReportProblemScreenKt.navigateUpFromReportProblem(this.navigator);
            // Any value outside 0..28 opens the logs view from report problem.
            default:
                return ReportProblemScreenKt.openViewLogs(this.navigator);
        }
    }
}
