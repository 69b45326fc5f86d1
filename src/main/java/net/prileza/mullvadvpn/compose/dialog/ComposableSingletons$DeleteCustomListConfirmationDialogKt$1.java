/*
 * Two static callbacks, for dismiss and confirm, that only return Kotlin's Unit singleton.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$DeleteCustomListConfirmationDialogKt$1 {
    public static Object previewDismiss() { return kotlin.Unit.INSTANCE; }
    public static Object previewConfirm() { return kotlin.Unit.INSTANCE; }
}
