/*
 * Dispatches one-argument callbacks for the report problem, split tunneling, view logs, VPN
 * settings, API access list and custom lists screens, using a variant fixed at construction.
 * invoke casts its argument to the type the chosen target takes, then returns that target's
 * result. The types are String for text and app changes, Boolean for toggles, TopBarState for the
 * log top bar, and model types for settings, API access and custom lists. The instance holds
 * nothing but the variant, so two instances with the same variant behave alike.
 */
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

public final class PreviewCallbackLambda implements Function1 {

    // Selects which callback body runs.
    public final int variant;

    public PreviewCallbackLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts before calling, so the caller must pass the type that case expects, or a
        // ClassCastException is thrown. Boolean cases cast without unboxing, so a null passes
        // through to the target.
        switch (this.variant) {
            case 0:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewEmailChange((String) value);
            case 1:
                return ReportProblemScreenKt$PreviewReportProblemScreen$1.previewDescriptionChange((String) value);
            case 2:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewEnabledChange((Boolean) value);
            case 3:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewShowSystemAppsChange((Boolean) value);
            case 4:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewExcludeApp((String) value);
            case 5:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewIncludeApp((String) value);
            case 6:
                return SplitTunnelingScreenKt$PreviewSplitTunnelingScreen$1.previewAppIcon((String) value);
            case 7:
                // Cases 7 to 9 all take a TopBarState. 7 goes to the TopBar$1 target, while 8 and
                // 9 share TopBar$2.
                return ViewLogsScreenKt$TopBar$1.applyTopBarState((TopBarState) value);
            case 8:
                return ViewLogsScreenKt$TopBar$2.applyCopyState((TopBarState) value);
            case 9:
                return ViewLogsScreenKt$TopBar$2.applyShareState((TopBarState) value);
            case 10:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockAdsChange((Boolean) value);
            case 11:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewObfuscationModeChange((ObfuscationMode) value);
            case 12:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewQuantumResistantChange((QuantumResistantState) value);
            case 13:
                // Constraint is cast without type arguments, so its contents are not checked here.
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewPortChange((Constraint) value);
            case 14:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockTrackersChange((Boolean) value);
            case 15:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockMalwareChange((Boolean) value);
            case 16:
                // Only the List cast is enforced here; the element type is not checked at this
                // point.
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewCustomDnsListChange((List) value);
            case 17:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockAdultContentChange((Boolean) value);
            case 18:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockGamblingChange((Boolean) value);
            case 19:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewBlockSocialMediaChange((Boolean) value);
            case 20:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewCustomDnsToggle((Boolean) value);
            case 21:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewLocalNetworkSharingChange((Boolean) value);
            case 22:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewAutoConnectChange((Boolean) value);
            case 23:
                return VpnSettingsScreenKt$PreviewVpnSettings$1.previewMtuChange((Mtu) value);
            case 24:
                // Cases 24 to 28 split by argument type. ApiAccessItem is used for item click,
                // info and edit, and ApiAccessMethodSetting for method click and info.
                return ApiAccessListScreenKt.onApiAccessItemClick((ApiAccessItem) value);
            case 25:
                return ApiAccessListScreenKt.onApiAccessItemInfoClick((ApiAccessItem) value);
            case 26:
                return ApiAccessListScreenKt.onApiAccessMethodClick((ApiAccessMethodSetting) value);
            case 27:
                return ApiAccessListScreenKt.onApiAccessMethodInfoClick((ApiAccessMethodSetting) value);
            case 28:
                return ApiAccessListScreenKt.onApiAccessItemEditClick((ApiAccessItem) value);
            // Every value outside 0..28 lands here. An unexpected variant is therefore treated as
            // a custom list click and must be given a CustomList.
            default:
                return CustomListsScreenKt.onCustomListClick((CustomList) value);
        }
    }
}
