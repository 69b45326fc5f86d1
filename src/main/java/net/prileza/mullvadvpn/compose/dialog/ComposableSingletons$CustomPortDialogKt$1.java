package net.prileza.mullvadvpn.compose.dialog;

import kotlin.Unit;

// No-op preview callbacks of the DNS, MTU and custom port dialogs; the others extend this class.
public class ComposableSingletons$CustomPortDialogKt$1 {
    public static Object previewInput(Object value) { return Unit.INSTANCE; }
    public static Object previewSubmit(Object value) { return Unit.INSTANCE; }
    public static Object previewIndexAction(Object value) { return Unit.INSTANCE; }
    public static Object previewConfirm() { return Unit.INSTANCE; }
    public static Object previewDismiss() { return Unit.INSTANCE; }
}
