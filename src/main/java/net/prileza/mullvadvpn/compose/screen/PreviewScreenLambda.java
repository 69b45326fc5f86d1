/*
 * Maps a variant fixed at construction to one of thirty no-argument callbacks for the out of time,
 * report problem, server IP overrides, settings, split tunneling, view logs and VPN settings
 * screens. invoke takes no input and returns whatever the chosen callback returns. The class holds
 * no state besides the variant.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function0;

public final class PreviewScreenLambda implements Function0 {

    // Selects which preview callback runs.
    public final int variant;

    public PreviewScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variants are grouped by screen in ascending order: 0–1 out of time, 2–5 report problem,
        // 6–10 server IP overrides, 11–18 settings, 19 split tunneling, 20 view logs, and 21
        // onward VPN settings.
        switch (this.variant) {
            case 0:
                return OutOfTimeScreenKt$PreviewOutOfTimeScreen$1.previewSitePaymentClick();
            case 1:
                return OutOfTimeScreenKt$PreviewOutOfTimeScreen$1.previewRedeemVoucherClick();
            case 2:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewSendReport();
            case 3:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewClearSendResult();
            case 4:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewViewLogsClick();
            case 5:
                // Each screen has its own back callback (variants 5, 6, 18, 19, 20 and 21), so
                // using one screen's variant on another screen would call the wrong handler.
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewBackClick();
            case 6:
                return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.previewBackClick();
            case 7:
                return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.previewInfoClick();
            case 8:
                return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.previewResetClick();
            case 9:
                return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.previewImportByFileClick();
            case 10:
                return ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1.previewImportByTextClick();
            case 11:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewVpnSettingsClick();
            case 12:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewSplitTunnelingClick();
            case 13:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewAppInfoClick();
            case 14:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewReportProblemClick();
            case 15:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewApiAccessClick();
            case 16:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewDaitaClick();
            case 17:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewMultihopClick();
            case 18:
                return SettingsScreenKt$PreviewSettingsScreen$1.previewBackClick();
            case 19:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewBackClick();
            case 20:
                return ViewLogsScreenKt$PreviewViewLogsScreen$1.previewBackClick();
            case 21:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBackClick();
            case 22:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewMtuClick();
            case 23:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewCustomDnsInfoClick();
            case 24:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewMalwareInfoClick();
            case 25:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewContentBlockersInfoClick();
            case 26:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewAutoConnectInfoClick();
            case 27:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewQuantumInfoClick();
            case 28:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewObfuscationInfoClick();
            // Any value outside 0..28 runs the local network info callback. A new callback
            // therefore needs its own case rather than relying on default.
            default:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewLocalNetworkInfoClick();
        }
    }
}
