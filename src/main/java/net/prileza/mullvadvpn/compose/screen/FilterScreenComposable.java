/*
 * Captures a filter view model, relay filter state and a selection callback, so either the
 * ownership filter or the provider filter composable can be re-run with a new Composer and flags.
 * The constructor's variant chooses between them. Both targets take the same arguments in the same
 * order.
 */
package net.prileza.mullvadvpn.compose.screen;

import filter.FilterScreenViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;
import androidx.compose.runtime.Composer;

public final class FilterScreenComposable implements Function2 {

    // Selects which filter composable is restarted.
    public final int variant;

    public final FilterScreenViewModel viewModel;

    public final RelayFilterUiState uiState;

    public final Function1 onSelectionChange;

    /**
     * Passed unchanged to whichever restart call runs, before the per-call Composer and flags.
     */
    public final int changed;

    public FilterScreenComposable(FilterScreenViewModel viewModel, RelayFilterUiState relayFilterUiState, Function1 onSelectionChange, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = relayFilterUiState;
        this.onSelectionChange = onSelectionChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // 0 restarts the ownership filter. Every other value, not only 1, restarts the provider
        // filter. The casts sit inside each case, so only the branch taken performs them.
        switch (this.variant) {
            case 0: {
                Composer currentComposer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                return FilterScreenKt.restartOwnershipFilter(this.viewModel, this.uiState, this.onSelectionChange, this.changed, currentComposer, flags);
            }
            default: {
                Composer currentComposer = (Composer) composerObject;
                int flags = ((Integer) changedFlags).intValue();
                return FilterScreenKt.restartProviderFilter(this.viewModel, this.uiState, this.onSelectionChange, this.changed, currentComposer, flags);
            }
        }
    }
}
