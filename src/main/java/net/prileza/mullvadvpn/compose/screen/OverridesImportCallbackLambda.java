package net.prileza.mullvadvpn.compose.screen;

import functions.OneArgFunction;
import runtime.StateCallback;

/**
 * Shared one-argument callback for the overrides screens, writing into the captured state.
 */
public final class OverridesImportCallbackLambda implements OneArgFunction {

    // Selects which callback body runs.
    public final int variant;

    public final StateCallback state;

    public OverridesImportCallbackLambda(StateCallback state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 expects a String argument; other variants expect a Boolean and fail
                // the cast otherwise.
                return ImportOverridesByTextScreenKt$ImportOverridesByTextScreen$2.updateText(this.state, (String) obj);
            default:
                return ServerIpOverridesScreenKt$ServerIpOverridesScreen$4.updateVisibility(this.state, ((Boolean) obj).booleanValue());
        }
    }
}
