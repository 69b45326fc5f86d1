/*
 * Forwards four FilterRow preview restarts to CellsKt.restartPreview: first is kind 23, one
 * ownership filter; second 22, a provider count; third 25, two filters; fourth 24, no filters.
 */
package net.prileza.mullvadvpn.compose.cell;

import androidx.compose.runtime.Composer;

public final class FilterRowKt {
    public static Object restartFirst(int changed, Composer composer, int flags) {
        return CellsKt.restartPreview(23, changed, composer, flags);
    }

    public static Object restartSecond(int changed, Composer composer, int flags) {
        return CellsKt.restartPreview(22, changed, composer, flags);
    }

    public static Object restartThird(int changed, Composer composer, int flags) {
        return CellsKt.restartPreview(25, changed, composer, flags);
    }

    public static Object restartFourth(int changed, Composer composer, int flags) {
        return CellsKt.restartPreview(24, changed, composer, flags);
    }
}
