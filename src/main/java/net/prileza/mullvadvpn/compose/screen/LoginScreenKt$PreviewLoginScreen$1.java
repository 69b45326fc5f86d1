/*
 * Holds preview callbacks for login and text changes; both ignore their string and return Unit.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class LoginScreenKt$PreviewLoginScreen$1 {
    public static Object onLogin(String accountNumber) { return kotlin.Unit.INSTANCE; }
    public static Object onTextChange(String value) { return kotlin.Unit.INSTANCE; }
}
