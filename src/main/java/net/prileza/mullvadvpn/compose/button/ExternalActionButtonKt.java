/*
 * Forwards the four ExternalActionButton preview restarts to ButtonsKt.restartPreview as kinds 2
 * to 5: default, tertiary background, disabled and loading, in that order.
 */
package net.prileza.mullvadvpn.compose.button;

import androidx.compose.runtime.Composer;

public final class ExternalActionButtonKt {
    public static Object restartFirst(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(2, changed, composer, flags);
    }

    public static Object restartSecond(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(3, changed, composer, flags);
    }

    public static Object restartThird(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(4, changed, composer, flags);
    }

    public static Object restartFourth(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(5, changed, composer, flags);
    }
}
