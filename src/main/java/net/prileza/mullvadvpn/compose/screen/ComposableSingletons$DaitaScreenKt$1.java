package net.prileza.mullvadvpn.compose.screen;

import kotlin.Unit;

// No-op preview callbacks of the settings pages; the others extend this class.
class ComposableSingletons$DaitaScreenKt$1 {
    static Object onClick() { return Unit.INSTANCE; }
    static Object onInfoClick() { return Unit.INSTANCE; }
    static Object onEditClick() { return Unit.INSTANCE; }
    static Object onBackClick() { return Unit.INSTANCE; }
    /**
     * Each ignores its argument and returns Unit, so one class serves callbacks of any value type.
     */
    static Object onCheckedChange(Object value) { return Unit.INSTANCE; }
    static Object onToggle(Object value) { return Unit.INSTANCE; }
    static Object onPortSelected(Object value) { return Unit.INSTANCE; }
}
