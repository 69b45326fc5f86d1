/*
 * Forwards a restart to the DNS cell preview, kind 19 of CellsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class DnsCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(19, changed, composer, flags);
    }
}
