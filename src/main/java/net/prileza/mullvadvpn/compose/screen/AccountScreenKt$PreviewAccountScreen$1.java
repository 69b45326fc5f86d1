/*
 * Preview callbacks for the account screen. Each static method ignores any input and returns
 * Unit.INSTANCE, so it fits where a Kotlin callback returning Unit is expected.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class AccountScreenKt$PreviewAccountScreen$1 {
    public static Object onClick() { return kotlin.Unit.INSTANCE; }
    public static Object onBackClick() { return kotlin.Unit.INSTANCE; }
    public static Object onDismiss() { return kotlin.Unit.INSTANCE; }
    public static Object onConfirm() { return kotlin.Unit.INSTANCE; }
    public static Object onOpen() { return kotlin.Unit.INSTANCE; }
    public static Object onClose() { return kotlin.Unit.INSTANCE; }
    public static Object onTextChange(String value) { return kotlin.Unit.INSTANCE; }
}
