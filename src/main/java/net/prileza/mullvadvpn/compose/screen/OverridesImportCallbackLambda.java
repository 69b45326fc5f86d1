/*
 * Feeds a one-argument callback into a shared MutableState. Variant 0 treats the argument as text
 * to store, and any other variant treats it as a Boolean visibility flag.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class OverridesImportCallbackLambda implements Function1 {

    // Selects which callback body runs.
    public final int variant;

    public final MutableState state;

    public OverridesImportCallbackLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument type must match the variant: a String for 0, a Boolean otherwise. A null
        // Boolean throws on unboxing.
        switch (this.variant) {
            case 0:
                return ImportOverridesByTextScreenKt$ImportOverridesByTextScreen$2.updateText(this.state, (String) value);
            default:
                return ServerIpOverridesScreenKt$ServerIpOverridesScreen$4.updateVisibility(this.state, ((Boolean) value).booleanValue());
        }
    }
}
