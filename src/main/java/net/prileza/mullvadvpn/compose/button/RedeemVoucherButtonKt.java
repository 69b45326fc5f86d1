/*
 * Forwards a restart to the redeem voucher preview, kind 13 of ButtonsKt.restartPreview.
 */
package net.prileza.mullvadvpn.compose.button;

public final class RedeemVoucherButtonKt {
    public static Object restart(int changed, androidx.compose.runtime.Composer composer, int flags) {
        return ButtonsKt.restartPreview(13, changed, composer, flags);
    }
}
