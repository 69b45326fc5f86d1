/*
 * Forwards a restart to the site payment preview, kind 14 of ButtonsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.button;

public final class SitePaymentButtonKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return ButtonsKt.restartPreview(14, changed, composer, flags);
    }
}
