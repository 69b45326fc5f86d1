package net.prileza.mullvadvpn.compose.component;

import O.J3_2;

/**
 * Runs one of two top bar restart lambdas with the same four arguments; variant picks which
 * composable is called again.
 */
public final class TopBarFunction
implements P3.n_2 {
    // Selects which top bar restart lambda this instance runs.
    public final int variant;
    public final String title;
    public final P3.n_2 navigationIcon;
    public final P3.o_2 actions;
    public final J3_2 colors;
    public final int changed;
    public final int defaults;

    public TopBarFunction(String title, P3.n_2 navigationIcon, P3.o_2 actions, J3_2 colors, int changed, int defaults, int variant) {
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
        switch (this.variant) {
            // Every variant except 0 runs the alternate top bar.
            default: {
                R.m_2 composer = (R.m_2)composerObject;
                int flags = (Integer)changedFlags;
                int changed = this.changed;
                int defaults = this.defaults;
                return TopBarKt.recomposeAlternateTopBar(this.title, this.navigationIcon, this.actions, this.colors, changed, defaults, composer, flags);
            }
            // Case 0 leaves the switch and runs the standard top bar below.
            case 0: 
        }
        R.m_2 composer = (R.m_2)composerObject;
        int flags = (Integer)changedFlags;
        int changed = this.changed;
        int defaults = this.defaults;
        return TopBarKt.recomposeTopBar(this.title, this.navigationIcon, this.actions, this.colors, changed, defaults, composer, flags);
    }
}
