package net.prileza.mullvadvpn.compose.dialog;

import kotlin.Unit;

// No-op preview callbacks of the DNS, MTU and custom port dialogs; the others extend this class.
class ComposableSingletons$CustomPortDialogKt$1 {
    /**
     * Every callback ignores its argument and returns Unit, so previews never change state.
     */
    static Object previewInput(Object value) { return Unit.INSTANCE; }
    static Object previewSubmit(Object value) { return Unit.INSTANCE; }
    static Object previewIndexAction(Object value) { return Unit.INSTANCE; }
    static Object previewConfirm() { return Unit.INSTANCE; }
    static Object previewDismiss() { return Unit.INSTANCE; }
}
