/*
 * Captures a ScreenParams value and an int of flags. On invoke it passes both, with the composer
 * and change flags it is given, to one of four screen re-render functions picked by the variant
 * fixed at construction. The composer cast happens before the switch, so a wrong argument type
 * fails whatever the variant.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.screen.location.SelectLocationScreenKt;

import layout.ScreenParams;

public final class NavigationContentDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ScreenParams params;
    public final int flags;

    public NavigationContentDispatcher(ScreenParams screenParams, int flags, int variant) {
        this.variant = variant;
        this.params = screenParams;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        switch (this.variant) {
            case 0:
                return ApiAccessMethodDetailsScreenKt.recomposeApiAccessMethodDetailsScreen(this.params, this.flags, composer, ((Integer) changedFlags).intValue());
            case 1:
                return EditApiAccessMethodScreenKt.recomposeEditApiAccessMethodScreen(this.params, this.flags, composer, ((Integer) changedFlags).intValue());
            case 2:
                return ReportProblemScreenKt.recomposeReportProblemScreen(this.params, this.flags, composer, ((Integer) changedFlags).intValue());
            default:
                return SelectLocationScreenKt.recomposeSelectLocationScreen(this.params, this.flags, composer, ((Integer) changedFlags).intValue());
        }
    }
}
