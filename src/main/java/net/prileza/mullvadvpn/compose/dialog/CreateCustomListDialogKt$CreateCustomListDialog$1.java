package net.prileza.mullvadvpn.compose.dialog;

public final class CreateCustomListDialogKt$CreateCustomListDialog$1 {
    /** Keeps the typed name; the change clears an error. */
    public static Object changeName(androidx.compose.runtime.MutableState name, kotlin.jvm.functions.Function0 onInputChanged, String text) {
        // The name is stored before onInputChanged runs; that call's result is returned.
        name.setValue(text);
        return onInputChanged.invoke();
    }
}
