/*
 * Picks by variant one of three one-argument mappings used by the notification banner: a slide-in
 * offset, a slide-out offset, or address formatting.
 */
package net.prileza.mullvadvpn.compose.component.notificationbanner;

import kotlin.jvm.functions.Function1;

import java.net.InetAddress;

public final class NotificationBannerMapper
implements Function1 {
    // Selects which mapping this instance applies.
    public final int variant;

    public NotificationBannerMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 reaches slideInOffset below; any value other than 0 or 1 expects an
        // InetAddress.
        switch (this.variant) {
            default: {
                return NotificationDataKt.formatAddress((InetAddress)value);
            }
            case 1: {
                return NotificationBannerKt.slideOutOffset((Integer)value);
            }
            case 0: 
        }
        return NotificationBannerKt.slideInOffset((Integer)value);
    }
}
