/*
 * Forwards a restart to the custom port preview, kind 18 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class CustomPortCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(18, changed, composer, flags);
    }
}
