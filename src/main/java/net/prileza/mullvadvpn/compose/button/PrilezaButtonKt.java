/*
 * Forwards six preview restarts to ButtonsKt.restartPreview out of kind order: first is kind 9,
 * primary; second 7, variant; third 8, negative; fourth 6, disabled primary; fifth 11, loading
 * variant; sixth 10, the Add button with an icon.
 */
package net.prileza.mullvadvpn.compose.button;

import androidx.compose.runtime.Composer;

public final class PrilezaButtonKt {
    public static Object restartFirst(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(9, changed, composer, flags);
    }

    public static Object restartSecond(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(7, changed, composer, flags);
    }

    public static Object restartThird(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(8, changed, composer, flags);
    }

    public static Object restartFourth(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(6, changed, composer, flags);
    }

    public static Object restartFifth(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(11, changed, composer, flags);
    }

    public static Object restartSixth(int changed, Composer composer, int flags) {
        return ButtonsKt.restartPreview(10, changed, composer, flags);
    }
}
