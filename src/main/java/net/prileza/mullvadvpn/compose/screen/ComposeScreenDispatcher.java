/*
 * Holds one resource id and a variant number. On invoke it forwards that id, with the composer and
 * change flags it receives, to one of five re-render functions chosen by the variant. Both fields
 * are final and set once, so an instance always takes the same branch with the same id.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.textfield.SearchTextFieldKt;
import net.prileza.mullvadvpn.compose.textfield.TextFieldColorsKt;
import net.prileza.mullvadvpn.compose.util.SecureScreenKt;

public final class ComposeScreenDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int resId;

    public ComposeScreenDispatcher(int resId, int variant) {
        this.variant = variant;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.variant) {
            case 0:
                return SplashScreenKt.recomposeSplashScreen(this.resId, composer, ((Integer) changedFlags).intValue());
            case 1:
                return Udp2TcpSettingsScreenKt.recomposeUdp2TcpSettingsScreen(this.resId, composer, ((Integer) changedFlags).intValue());
            case 2:
                return SearchTextFieldKt.recomposeSearchTextField(this.resId, composer, ((Integer) changedFlags).intValue());
            case 3:
                return TextFieldColorsKt.recomposeTextFieldColors(this.resId, composer, ((Integer) changedFlags).intValue());
            default:
                return SecureScreenKt.recomposeSecureScreen(this.resId, composer, ((Integer) changedFlags).intValue());
        }
    }
}
