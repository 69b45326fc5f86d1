/*
 * Turns a navigator and a variant into a no-argument navigation action for the server IP
 * overrides, settings, Shadowsocks settings, split tunneling, Udp2Tcp settings, view logs, VPN
 * settings and welcome screens. invoke passes the stored navigator to the chosen static function
 * and returns its result. Nothing else is kept between calls.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;
import navigation.Navigator;

public final class ScreenProviderLambda implements Function0 {

    // Selects which navigation action runs.
    public final int variant;

    /**
     * Shared by every variant and handed straight to the target; it is not checked for null here.
     */
    public final Navigator navigator;

    public ScreenProviderLambda(Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by screen: 0–3 server IP overrides, 4–11 settings, 12 Shadowsocks, 13
        // split tunneling, 14–15 Udp2Tcp, 16 view logs, 17–27 VPN settings, and 28 plus default
        // welcome.
        switch (this.variant) {
            case 0:
                return ServerIpOverridesScreenKt.navigateUpFromOverrides(this.navigator);
            case 1:
                return ServerIpOverridesScreenKt.openOverridesInfo(this.navigator);
            case 2:
                return ServerIpOverridesScreenKt.openImportByText(this.navigator);
            case 3:
                return ServerIpOverridesScreenKt.openResetOverrides(this.navigator);
            case 4:
                return SettingsScreenKt.openVpnSettings(this.navigator);
            case 5:
                return SettingsScreenKt.openSplitTunneling(this.navigator);
            case 6:
                return SettingsScreenKt.openAppInfo(this.navigator);
            case 7:
                return SettingsScreenKt.openApiAccess(this.navigator);
            case 8:
                return SettingsScreenKt.openReportProblem(this.navigator);
            case 9:
                return SettingsScreenKt.openDaita(this.navigator);
            case 10:
                return SettingsScreenKt.openMultihop(this.navigator);
            case 11:
                return SettingsScreenKt.navigateUpFromSettings(this.navigator);
            case 12:
                return ShadowsocksSettingsScreenKt.navigateUpFromShadowsocks(this.navigator);
            case 13:
                return SplitTunnelingScreenKt.navigateUpFromSplitTunneling(this.navigator);
            case 14:
                return Udp2TcpSettingsScreenKt.navigateUpFromUdp2Tcp(this.navigator);
            case 15:
                return Udp2TcpSettingsScreenKt.openUdp2TcpInfo(this.navigator);
            case 16:
                return ViewLogsScreenKt.navigateUpFromViewLogs(this.navigator);
            case 17:
                return VpnSettingsScreenKt.navigateUpFromVpnSettings(this.navigator);
            case 18:
                return VpnSettingsScreenKt.openMtuDialog(this.navigator);
            case 19:
                return VpnSettingsScreenKt.openDnsDialog(this.navigator);
            case 20:
                return VpnSettingsScreenKt.openLocalNetworkInfo(this.navigator);
            case 21:
                return VpnSettingsScreenKt.openContentBlockersInfo(this.navigator);
            case 22:
                return VpnSettingsScreenKt.openCustomDnsInfo(this.navigator);
            case 23:
                return VpnSettingsScreenKt.openMalwareInfo(this.navigator);
            case 24:
                return VpnSettingsScreenKt.openObfuscationInfo(this.navigator);
            case 25:
                return VpnSettingsScreenKt.openQuantumInfo(this.navigator);
            case 26:
                return VpnSettingsScreenKt.openUdp2TcpSettings(this.navigator);
            case 27:
                return VpnSettingsScreenKt.openShadowsocksSettings(this.navigator);
            case 28:
                return WelcomeScreenKt.openSettingsFromWelcome(this.navigator);
            // Every value outside 0..28 opens the account from the welcome screen, so a mistyped
            // variant still navigates rather than failing.
            default:
                return WelcomeScreenKt.openAccountFromWelcome(this.navigator);
        }
    }
}
