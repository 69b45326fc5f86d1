/*
 * Holds preview click callbacks for site payment and voucher redemption; both return Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class OutOfTimeScreenKt$PreviewOutOfTimeScreen$1 {
    public static Object previewSitePaymentClick() { return kotlin.Unit.INSTANCE; }
    public static Object previewRedeemVoucherClick() { return kotlin.Unit.INSTANCE; }
}
