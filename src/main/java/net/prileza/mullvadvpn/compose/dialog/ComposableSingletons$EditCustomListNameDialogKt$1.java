package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$EditCustomListNameDialogKt$1 {
    public static Object previewInput(String name) { return kotlin.Unit.INSTANCE; }
    public static Object previewSubmit(String name) { return kotlin.Unit.INSTANCE; }
    public static Object previewDismiss() { return kotlin.Unit.INSTANCE; }
}
