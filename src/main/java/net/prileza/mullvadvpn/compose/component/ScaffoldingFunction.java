package net.prileza.mullvadvpn.compose.component;

import O.U2_2;

import P3.p_2;

import y.v_2;

/**
 * Runs one of two scaffolding restart lambdas, chosen by variant and fixed at construction; each
 * constructor stores its own argument types in the shared fields.
 */
public final class ScaffoldingFunction
implements P3.n_2 {
    // Selects which scaffolding restart lambda this instance runs.
    public final int variant;
    public final String title;
    public final d0.r_2 modifier;
    public final P3.n_2 actionButton;
    public final P3.o_2 content;
    public final C3.c_2 trailing;
    public final Object secondary;
    public final long color;
    public final Object slot;
    public final int changed;
    public final int defaults;

    public ScaffoldingFunction(String title, d0.r_2 modifier, P3.n_2 actionButton, P3.o_2 content, P3.a_2 optionalTopBar, String subtitle, long color, P3.o_2 extraContent, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.actionButton = actionButton;
        this.content = content;
        // Variant 0 stores the optional top bar in trailing and the subtitle in secondary, and
        // invoke casts them back to those types.
        this.trailing = optionalTopBar;
        this.secondary = subtitle;
        this.color = color;
        // The extra content goes in slot here; the other constructor puts a snackbar host state in
        // the same field.
        this.slot = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScaffoldingFunction(String title, d0.r_2 modifier, P3.n_2 optionalActionButton, P3.o_2 content, v_2 topBar, long color, U2_2 snackbarHostState, p_2 bottomBar, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.modifier = modifier;
        this.actionButton = optionalActionButton;
        this.content = content;
        // Variant 1 swaps the roles: the top bar goes in secondary and the bottom bar in trailing,
        // so each cast in invoke must match the constructor that set the variant.
        this.secondary = topBar;
        this.color = color;
        this.slot = snackbarHostState;
        this.trailing = bottomBar;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        int variant = this.variant;
        R.m_2 composer = (R.m_2)composerObject;
        switch (variant) {
            // Any variant other than 0 takes this branch, so only variant 1 is expected here;
            // other values would still reach it and fail on the casts.
            default: {
                int flags = (Integer)changedFlags;
                int changed = this.changed;
                int defaults = this.defaults;
                return ScaffoldingKt.recomposeScaffoldingWithBottomBar(this.title, this.modifier, this.actionButton, this.content, (v_2)this.secondary, this.color, (U2_2)this.slot, (p_2)this.trailing, changed, defaults, composer, flags);
            }
            // Case 0 falls out of the switch to the call below.
            case 0: 
        }
        int flags = (Integer)changedFlags;
        int changed = this.changed;
        int defaults = this.defaults;
        return ScaffoldingKt.recomposeScaffolding(this.title, this.modifier, this.actionButton, this.content, (P3.a_2)this.trailing, (String)this.secondary, this.color, (P3.o_2)this.slot, changed, defaults, composer, flags);
    }
}
