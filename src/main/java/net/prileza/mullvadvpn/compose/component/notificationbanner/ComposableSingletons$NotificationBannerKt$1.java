/*
 * Five static callbacks with no parameters; each does no work and returns the Kotlin Unit
 * singleton, so calling any of them, in any order, has no effect.
 */
package net.prileza.mullvadvpn.compose.component.notificationbanner;

public final class ComposableSingletons$NotificationBannerKt$1 {
    public static Object previewClick() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object previewDismiss() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object previewAction() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object previewOpen() {
        return kotlin.Unit.INSTANCE;
    }

    public static Object previewClose() {
        return kotlin.Unit.INSTANCE;
    }
}
