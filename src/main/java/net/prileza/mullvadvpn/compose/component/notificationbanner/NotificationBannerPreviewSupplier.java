/*
 * Supplies the no-argument callbacks for notification banner previews, choosing by variant one of
 * five preview functions on the same singleton holder.
 */
package net.prileza.mullvadvpn.compose.component.notificationbanner;

public final class NotificationBannerPreviewSupplier
implements kotlin.jvm.functions.Function0 {
    // Selects which preview callback this instance runs.
    public final int variant;

    public NotificationBannerPreviewSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 4 and every value outside 0 to 4 call previewClose, while variant 0 falls out of
        // the switch to previewClick; variants 1, 2 and 3 map to dismiss, action and open.
        switch (this.variant) {
            default: {
                return ComposableSingletons$NotificationBannerKt$1.previewClose();
            }
            case 4: {
                return ComposableSingletons$NotificationBannerKt$1.previewClose();
            }
            case 3: {
                return ComposableSingletons$NotificationBannerKt$1.previewOpen();
            }
            case 2: {
                return ComposableSingletons$NotificationBannerKt$1.previewAction();
            }
            case 1: {
                return ComposableSingletons$NotificationBannerKt$1.previewDismiss();
            }
            case 0: 
        }
        return ComposableSingletons$NotificationBannerKt$1.previewClick();
    }
}
