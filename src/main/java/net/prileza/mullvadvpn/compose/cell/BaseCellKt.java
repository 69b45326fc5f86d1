/*
 * Forwards a restart to kind 16 of CellsKt.restartPreview, a BaseCell with a title only.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class BaseCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(16, changed, composer, flags);
    }
}
