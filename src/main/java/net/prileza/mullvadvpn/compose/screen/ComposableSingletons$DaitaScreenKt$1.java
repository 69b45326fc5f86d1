package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

// No-op preview callbacks of the settings pages; the others extend this class.
public class ComposableSingletons$DaitaScreenKt$1 {
    public static Object onClick() { return Unit.INSTANCE; }
    public static Object onInfoClick() { return Unit.INSTANCE; }
    public static Object onEditClick() { return Unit.INSTANCE; }
    public static Object onBackClick() { return Unit.INSTANCE; }
    public static Object onCheckedChange(Object value) { return Unit.INSTANCE; }
    public static Object onToggle(Object value) { return Unit.INSTANCE; }
    public static Object onPortSelected(Object value) { return Unit.INSTANCE; }
}
