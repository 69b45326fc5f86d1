package net.prileza.mullvadvpn.compose.dialog;

/** A result handed back to the create dialog: the list is saved by then. */
public final class CreateCustomListDialogKt$CreateCustomList$1$1$1 {
    /**
     * Returns Unit whatever the result holds; nothing is read from it.
     */
    public static Object handleResult(m3.b_2 result) { return kotlin.Unit.INSTANCE; }
}
