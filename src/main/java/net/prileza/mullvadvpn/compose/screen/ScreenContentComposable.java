/*
 * Re-runs the out of time, server IP overrides or welcome screen composable. Each takes a
 * navigator, a screen state, a result state and the captured changed value, followed by the
 * Composer and flags from invoke. The constructor's variant picks the screen.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import results.ScreenState;
import androidx.compose.runtime.Composer;

public final class ScreenContentComposable implements Function2 {

    // Selects which screen composable is restarted.
    public final int variant;

    public final Navigator navigator;

    public final ScreenState screenState;

    /**
     * Same ScreenState type as screenState but a separate value, passed third to each restart
     * call. Swapping the two constructor arguments would still compile.
     */
    public final ScreenState resultState;

    public final int changed;

    public ScreenContentComposable(Navigator navigator, ScreenState screenState, ScreenState resultState, int changed, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.screenState = screenState;
        this.resultState = resultState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // The casts sit inside each case, so only the branch taken performs them. 0 and 1 are
        // explicit, and every other value restarts the welcome screen.
        switch (this.variant) {
            case 0: {
                Composer currentComposer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                return OutOfTimeScreenKt.restartOutOfTime(this.navigator, this.screenState, this.resultState, this.changed, currentComposer, flags);
            }
            case 1: {
                Composer currentComposer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                return ServerIpOverridesScreenKt.restartServerIpOverrides(this.navigator, this.screenState, this.resultState, this.changed, currentComposer, flags);
            }
            default: {
                Composer currentComposer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                return WelcomeScreenKt.restartWelcome(this.navigator, this.screenState, this.resultState, this.changed, currentComposer, flags);
            }
        }
    }
}
