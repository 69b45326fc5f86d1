/*
 * Three static callbacks that do nothing and return Kotlin's Unit singleton; previewInput ignores
 * its name, even a null one.
 */
package net.prileza.mullvadvpn.compose.dialog;

public class ComposableSingletons$CreateCustomListDialogKt$1 {
    public static Object previewInput(String name) { return kotlin.Unit.INSTANCE; }
    public static Object previewConfirm() { return kotlin.Unit.INSTANCE; }
    public static Object previewDismiss() { return kotlin.Unit.INSTANCE; }
}
