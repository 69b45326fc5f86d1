/*
 * Forwards a restart to the MTU cell preview, kind 28 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class MtuComposeCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(28, changed, composer, flags);
    }
}
