/*
 * Static callbacks for input, submit and toggle; each ignores its argument, null included, and
 * returns Kotlin's Unit singleton.
 */
package net.prileza.mullvadvpn.compose.dialog;

public class ComposableSingletons$RedeemVoucherDialogKt$1 {
    public static Object previewInput(String value) { return kotlin.Unit.INSTANCE; }
    public static Object previewSubmit(String value) { return kotlin.Unit.INSTANCE; }
    public static Object previewToggle(Boolean value) { return kotlin.Unit.INSTANCE; }
}
