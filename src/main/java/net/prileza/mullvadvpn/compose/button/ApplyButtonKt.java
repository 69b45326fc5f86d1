/*
 * Forwards a restart to the Apply button preview, kind 1 of ButtonsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.button;

public final class ApplyButtonKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return ButtonsKt.restartPreview(1, changed, composer, flags);
    }
}
