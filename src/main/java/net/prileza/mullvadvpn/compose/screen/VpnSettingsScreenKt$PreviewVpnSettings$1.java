/*
 * Supplies do-nothing callbacks for previews of a VPN settings screen. Each static method drops
 * its argument, if it has one, and returns Kotlin's Unit.INSTANCE, which is the value a Kotlin
 * function type returning Unit expects. Calling any of them changes no state.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

// No-op preview callbacks; the other settings previews extend this class.
class VpnSettingsScreenKt$PreviewVpnSettings$1 {
    /**
     * Change callbacks take their value as Object, so one shape fits whatever type each setting's
     * value has. The value is never read.
     */
    static Object previewBlockAdsChange(Object value) { return Unit.INSTANCE; }
    static Object previewObfuscationModeChange(Object value) { return Unit.INSTANCE; }
    static Object previewQuantumResistantChange(Object value) { return Unit.INSTANCE; }
    static Object previewPortChange(Object value) { return Unit.INSTANCE; }
    static Object previewBlockTrackersChange(Object value) { return Unit.INSTANCE; }
    static Object previewBlockMalwareChange(Object value) { return Unit.INSTANCE; }
    static Object previewCustomDnsListChange(Object value) { return Unit.INSTANCE; }
    static Object previewBlockAdultContentChange(Object value) { return Unit.INSTANCE; }
    static Object previewBlockGamblingChange(Object value) { return Unit.INSTANCE; }
    static Object previewBlockSocialMediaChange(Object value) { return Unit.INSTANCE; }
    static Object previewCustomDnsToggle(Object value) { return Unit.INSTANCE; }
    static Object previewLocalNetworkSharingChange(Object value) { return Unit.INSTANCE; }
    static Object previewAutoConnectChange(Object value) { return Unit.INSTANCE; }
    static Object previewMtuChange(Object value) { return Unit.INSTANCE; }
    /**
     * Click callbacks take no argument. Like the change callbacks, they only return Unit.INSTANCE.
     */
    static Object previewBackClick() { return Unit.INSTANCE; }
    static Object previewMtuClick() { return Unit.INSTANCE; }
    static Object previewCustomDnsInfoClick() { return Unit.INSTANCE; }
    static Object previewMalwareInfoClick() { return Unit.INSTANCE; }
    static Object previewContentBlockersInfoClick() { return Unit.INSTANCE; }
    static Object previewAutoConnectInfoClick() { return Unit.INSTANCE; }
    static Object previewQuantumInfoClick() { return Unit.INSTANCE; }
    static Object previewObfuscationInfoClick() { return Unit.INSTANCE; }
    static Object previewLocalNetworkInfoClick() { return Unit.INSTANCE; }
}
