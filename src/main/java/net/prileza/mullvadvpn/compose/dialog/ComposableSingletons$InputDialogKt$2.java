/*
 * Three static callbacks without parameters, for dismiss, confirm and cancel, each only returning
 * Kotlin's Unit singleton.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$InputDialogKt$2 {
    public static Object previewDismiss() { return kotlin.Unit.INSTANCE; }
    public static Object previewConfirm() { return kotlin.Unit.INSTANCE; }
    public static Object previewCancel() { return kotlin.Unit.INSTANCE; }
}
