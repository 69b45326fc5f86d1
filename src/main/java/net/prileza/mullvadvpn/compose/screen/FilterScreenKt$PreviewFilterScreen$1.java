/*
 * Holds preview callbacks for choosing an ownership and toggling a checkbox; both ignore their
 * argument and return Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class FilterScreenKt$PreviewFilterScreen$1 {
    public static Object onOwnershipSelected(net.prileza.mullvadvpn.lib.model.Ownership ownership) { return kotlin.Unit.INSTANCE; }
    public static Object onToggle(Boolean checked) { return kotlin.Unit.INSTANCE; }
}
