/*
 * A single preview click callback that ignores the click and returns Unit.INSTANCE.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class ComposableSingletons$PrivacyDisclaimerScreenKt$1 {
    public static Object onClick() { return kotlin.Unit.INSTANCE; }
}
