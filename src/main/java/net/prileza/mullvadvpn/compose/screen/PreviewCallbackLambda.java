package net.prileza.mullvadvpn.compose.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import navigation.ApiAccessItem;
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting;
import net.prileza.mullvadvpn.lib.model.Constraint;
import net.prileza.mullvadvpn.lib.model.CustomList;
import net.prileza.mullvadvpn.lib.model.Mtu;
import net.prileza.mullvadvpn.lib.model.ObfuscationMode;
import net.prileza.mullvadvpn.lib.model.QuantumResistantState;
import ui.TopBarState;

/**
 * One-argument callbacks for previews, the view-logs top bar and list screens, selected by
 * variant.
 */
public final class PreviewCallbackLambda implements Function1 {

    // Selects which callback body runs.
    public final int variant;

    public PreviewCallbackLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the variant; passing the wrong type fails the cast with
        // ClassCastException.
        switch (this.variant) {
            // 0 and 1 take the email and description strings.
            case 0:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewEmailChange((String) obj);
            case 1:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewDescriptionChange((String) obj);
            // 2 and 3 take Booleans; 4 to 6 take an app identifier string.
            case 2:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewEnabledChange((Boolean) obj);
            case 3:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewShowSystemAppsChange((Boolean) obj);
            case 4:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewExcludeApp((String) obj);
            case 5:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewIncludeApp((String) obj);
            case 6:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewAppIcon((String) obj);
            // 7 to 9 take a TopBarState.
            case 7:
                return ViewLogsScreenKt$TopBar$1.applyTopBarState((TopBarState) obj);
            case 8:
                return ViewLogsScreenKt$TopBar$2.applyCopyState((TopBarState) obj);
            case 9:
                return ViewLogsScreenKt$TopBar$2.applyShareState((TopBarState) obj);
            // 10 to 23 take the VPN settings values, mostly Booleans, plus mode, port, DNS list
            // and MTU types.
            case 10:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockAdsChange((Boolean) obj);
            case 11:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewObfuscationModeChange((ObfuscationMode) obj);
            case 12:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewQuantumResistantChange((QuantumResistantState) obj);
            case 13:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewPortChange((Constraint) obj);
            case 14:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockTrackersChange((Boolean) obj);
            case 15:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockMalwareChange((Boolean) obj);
            case 16:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewCustomDnsListChange((List) obj);
            case 17:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockAdultContentChange((Boolean) obj);
            case 18:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockGamblingChange((Boolean) obj);
            case 19:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockSocialMediaChange((Boolean) obj);
            case 20:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewCustomDnsToggle((Boolean) obj);
            case 21:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewLocalNetworkSharingChange((Boolean) obj);
            case 22:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewAutoConnectChange((Boolean) obj);
            case 23:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewMtuChange((Mtu) obj);
            // 24 to 28 take API access items or method settings.
            case 24:
                return ApiAccessListScreenKt.onApiAccessItemClick((ApiAccessItem) obj);
            case 25:
                return ApiAccessListScreenKt.onApiAccessItemInfoClick((ApiAccessItem) obj);
            case 26:
                return ApiAccessListScreenKt.onApiAccessMethodClick((ApiAccessMethodSetting) obj);
            case 27:
                return ApiAccessListScreenKt.onApiAccessMethodInfoClick((ApiAccessMethodSetting) obj);
            case 28:
                return ApiAccessListScreenKt.onApiAccessItemEditClick((ApiAccessItem) obj);
            // Any unmatched variant expects a CustomList.
            default:
                return CustomListsScreenKt.onCustomListClick((CustomList) obj);
        }
    }
}
