/*
 * Forwards a restart to the dropdown menu preview, kind 20 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class DropdownMenuCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(20, changed, composer, flags);
    }
}
