/*
 * Inherits three no-op callbacks and adds previewSubmit, which ignores the name and returns Unit.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$EditCustomListNameDialogKt$1 extends ComposableSingletons$CreateCustomListDialogKt$1 {
    public static Object previewSubmit(String name) { return kotlin.Unit.INSTANCE; }
}
