/*
 * Forwards a restart to kind 15, which ButtonsKt.restartPreview handles in its else branch.
 */
package net.prileza.mullvadvpn.compose.button;

public final class SwitchLocationButtonKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return ButtonsKt.restartPreview(15, changed, composer, flags);
    }
}
