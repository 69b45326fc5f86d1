/*
 * Packs the arguments of one of two scaffolding composables into a two-argument function that,
 * given a Composer and an Integer of changed flags, hands everything back to ScaffoldingKt for
 * recomposition. Each constructor fixes variant to 0 or 1 and spreads its arguments over shared
 * fields, so secondary, slot and trailing hold different types depending on which constructor ran.
 * invoke reads variant to pick the target and casts those shared fields back to the types that
 * constructor stored. The constructor and the branch must therefore stay in step, or a
 * ClassCastException follows.
 */
package net.prileza.mullvadvpn.compose.component;

import androidx.compose.material3.SnackbarHostState;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListState;

public final class ScaffoldingFunction
implements kotlin.jvm.functions.Function2 {
    // Selects which scaffolding restart lambda this instance runs.
    public final int variant;
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 actionButton;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * A Function0 in variant 0 and a Function4 in variant 1, which is why the field has the
     * broader kotlin.Function type.
     */
    public final kotlin.Function trailing;
    /**
     * A String in variant 0, a LazyListState in variant 1.
     */
    public final Object secondary;
    public final long color;
    /**
     * A Function3 in variant 0, a SnackbarHostState in variant 1.
     */
    public final Object slot;
    public final int changed;
    public final int defaults;

    public ScaffoldingFunction(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 actionButton, kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function0 optionalTopBar, String subtitle, long color, kotlin.jvm.functions.Function3 extraContent, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.modifier = modifier;
        this.actionButton = actionButton;
        this.content = content;
        this.trailing = optionalTopBar;
        this.secondary = subtitle;
        this.color = color;
        this.slot = extraContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ScaffoldingFunction(String title, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 optionalActionButton, kotlin.jvm.functions.Function3 content, LazyListState topBar, long color, SnackbarHostState snackbarHostState, Function4 bottomBar, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.modifier = modifier;
        this.actionButton = optionalActionButton;
        this.content = content;
        this.secondary = topBar;
        this.color = color;
        this.slot = snackbarHostState;
        this.trailing = bottomBar;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        switch (this.variant) {
            default: {
                // Unboxing throws NullPointerException on null flags and ClassCastException on a
                // non-Integer.
                int flags = (Integer)changedFlags;
                return ScaffoldingKt.recomposeScaffoldingWithBottomBar(this.title, this.modifier, this.actionButton, this.content, (LazyListState)this.secondary, this.color, (SnackbarHostState)this.slot, (Function4)this.trailing, this.changed, this.defaults, composer, flags);
            }
            // Case 0 has no body and leaves the switch, so it reaches the recomposeScaffolding
            // call below.
            case 0: 
        }
        int flags = (Integer)changedFlags;
        return ScaffoldingKt.recomposeScaffolding(this.title, this.modifier, this.actionButton, this.content, (kotlin.jvm.functions.Function0)this.trailing, (String)this.secondary, this.color, (kotlin.jvm.functions.Function3)this.slot, this.changed, this.defaults, composer, flags);
    }
}
