/*
 * Forwards a restart to the information cell preview, kind 27 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class InformationComposeCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(27, changed, composer, flags);
    }
}
