/*
 * Forwards a restart to kind 29, which CellsKt.restartPreview handles in its else branch.
 */
package net.prileza.mullvadvpn.compose.cell;

public final class NavigationComposeCellKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return CellsKt.restartPreview(29, changed, composer, flags);
    }
}
