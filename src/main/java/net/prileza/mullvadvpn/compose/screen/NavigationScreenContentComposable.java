/*
 * Re-runs one of eight screen composables. Each takes the same navigator, screen state and
 * captured changed value, then the Composer and flags passed to invoke. One class covers all of
 * them because they share that signature, and the constructor's variant picks the target.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.jvm.functions.Function2;
import navigation.Navigator;
import results.ScreenState;
import androidx.compose.runtime.Composer;

public final class NavigationScreenContentComposable implements Function2 {

    // Selects which screen composable is restarted.
    public final int variant;

    public final Navigator navigator;

    public final ScreenState screenState;

    public final int changed;

    public NavigationScreenContentComposable(Navigator navigator, ScreenState screenState, int changed, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.screenState = screenState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // The casts run once before the switch, so a wrong argument type fails the same way for
        // every variant, and a null flags value throws on unboxing.
        Composer currentComposer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // Cases 0 to 6 map to fixed screens. Any value outside 0..6, not just 7, reaches the
        // Shadowsocks settings screen, so a new screen needs its own case before default.
        switch (this.variant) {
            case 0:
                return AccountScreenKt.restartAccount(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 1:
                return ApiAccessMethodDetailsScreenKt.restartApiAccessMethodDetails(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 2:
                return ConnectScreenKt.restartConnect(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 3:
                return CustomListsScreenKt.restartCustomLists(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 4:
                return DaitaScreenKt.restartDaita(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 5:
                return DeviceListScreenKt.restartDeviceList(this.navigator, this.screenState, this.changed, currentComposer, flags);
            case 6:
                return ReportProblemScreenKt.restartReportProblem(this.navigator, this.screenState, this.changed, currentComposer, flags);
            default:
                return ShadowsocksSettingsScreenKt.restartShadowsocksSettings(this.navigator, this.screenState, this.changed, currentComposer, flags);
        }
    }
}
