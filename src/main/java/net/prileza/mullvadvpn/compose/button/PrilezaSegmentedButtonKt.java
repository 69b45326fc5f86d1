/*
 * Forwards a restart to the segmented button preview, kind 12 of ButtonsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.button;

public final class PrilezaSegmentedButtonKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return ButtonsKt.restartPreview(12, changed, composer, flags);
    }
}
