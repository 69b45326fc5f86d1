/*
 * Forwards a restart to the expandable cell preview, kind 21 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class ExpandableComposeCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(21, changed, composer, flags);
    }
}
