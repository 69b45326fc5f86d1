/*
 * Two static callbacks that take text, ignore it and return Kotlin's Unit singleton.
 */
package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$InputDialogKt$1 {
    public static Object previewInput(String text) { return kotlin.Unit.INSTANCE; }
    public static Object previewSubmit(String text) { return kotlin.Unit.INSTANCE; }
}
