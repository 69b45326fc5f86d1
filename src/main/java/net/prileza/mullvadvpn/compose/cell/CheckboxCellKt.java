/*
 * Forwards a restart to the checkbox cell preview, kind 17 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class CheckboxCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(17, changed, composer, flags);
    }
}
