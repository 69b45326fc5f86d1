/*
 * Holds a custom-list click callback for previews that ignores the list and returns Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class CustomListsScreenKt$PreviewAccountScreen$1 {
    public static Object onCustomListClick(net.prileza.mullvadvpn.lib.model.CustomList customList) { return kotlin.Unit.INSTANCE; }
}
