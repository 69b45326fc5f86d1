package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

// No-op preview callbacks; the other settings previews extend this class.
public class VpnSettingsScreenKt$PreviewVpnSettings$1 {
    public static Object previewBlockAdsChange(Object value) { return Unit.INSTANCE; }
    public static Object previewObfuscationModeChange(Object value) { return Unit.INSTANCE; }
    public static Object previewQuantumResistantChange(Object value) { return Unit.INSTANCE; }
    public static Object previewPortChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBlockTrackersChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBlockMalwareChange(Object value) { return Unit.INSTANCE; }
    public static Object previewCustomDnsListChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBlockAdultContentChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBlockGamblingChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBlockSocialMediaChange(Object value) { return Unit.INSTANCE; }
    public static Object previewCustomDnsToggle(Object value) { return Unit.INSTANCE; }
    public static Object previewLocalNetworkSharingChange(Object value) { return Unit.INSTANCE; }
    public static Object previewAutoConnectChange(Object value) { return Unit.INSTANCE; }
    public static Object previewMtuChange(Object value) { return Unit.INSTANCE; }
    public static Object previewBackClick() { return Unit.INSTANCE; }
    public static Object previewMtuClick() { return Unit.INSTANCE; }
    public static Object previewCustomDnsInfoClick() { return Unit.INSTANCE; }
    public static Object previewMalwareInfoClick() { return Unit.INSTANCE; }
    public static Object previewContentBlockersInfoClick() { return Unit.INSTANCE; }
    public static Object previewAutoConnectInfoClick() { return Unit.INSTANCE; }
    public static Object previewQuantumInfoClick() { return Unit.INSTANCE; }
    public static Object previewObfuscationInfoClick() { return Unit.INSTANCE; }
    public static Object previewLocalNetworkInfoClick() { return Unit.INSTANCE; }
}
