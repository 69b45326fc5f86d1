/*
 * Captures a top bar's title, navigation icon, actions, colors and flag values. When invoked with
 * a Composer and an Integer of changed flags, it replays them into one of two TopBarKt recompose
 * functions. Unlike the scaffolding function, the caller supplies variant directly, and every
 * field keeps one type in both branches, so only the target function changes.
 */
package net.prileza.mullvadvpn.compose.component;

import androidx.compose.material3.TopAppBarColors;

public final class TopBarFunction
implements kotlin.jvm.functions.Function2 {
    // Selects which top bar restart lambda this instance runs.
    public final int variant;
    public final String title;
    public final kotlin.jvm.functions.Function2 navigationIcon;
    public final kotlin.jvm.functions.Function3 actions;
    public final TopAppBarColors colors;
    public final int changed;
    public final int defaults;

    public TopBarFunction(String title, kotlin.jvm.functions.Function2 navigationIcon, kotlin.jvm.functions.Function3 actions, TopAppBarColors colors, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Variant 0 leaves the switch through its empty case and calls recomposeTopBar; any other
        // value, not only 1, reaches recomposeAlternateTopBar, so an unexpected variant still
        // renders the alternate bar rather than failing.
        switch (this.variant) {
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
                int flags = (Integer)changedFlags;
                return TopBarKt.recomposeAlternateTopBar(this.title, this.navigationIcon, this.actions, this.colors, this.changed, this.defaults, composer, flags);
            }
            case 0: 
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        int flags = (Integer)changedFlags;
        return TopBarKt.recomposeTopBar(this.title, this.navigationIcon, this.actions, this.colors, this.changed, this.defaults, composer, flags);
    }
}
