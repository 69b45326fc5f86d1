/*
 * Search-term callback for a preview; it ignores the term and returns Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class CustomListLocationsScreenKt$PreviewCustomListLocationScreen$1 {
    public static Object onSearchTermChange(String searchTerm) { return kotlin.Unit.INSTANCE; }
}
