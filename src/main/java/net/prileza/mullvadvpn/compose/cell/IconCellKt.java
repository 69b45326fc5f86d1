/*
 * Forwards a restart to the icon cell preview, kind 26 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class IconCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(26, changed, composer, flags);
    }
}
