package net.prileza.mullvadvpn.compose.screen;

import filter.FilterSheetState;
import functions.ComposableFunction;
import functions.OneArgFunction;
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;
import runtime.StateCallback;

/**
 * Builds the filter sheet body from a FilterSheetState, carrying the ownership and provider state
 * and their callbacks.
 */
public final class FilterScreenBodyLambda implements OneArgFunction {

    public final RelayFilterUiState uiState;

    public final StateCallback ownershipState;

    public final OneArgFunction onOwnershipSelected;

    public final StateCallback providerState;

    public final OneArgFunction onProviderSelected;

    public final ComposableFunction content;

    /**
     * Ownership state comes first in the parameters but is stored after uiState; callers must
     * follow the parameter order.
     */
    public FilterScreenBodyLambda(StateCallback ownershipState, RelayFilterUiState relayFilterUiState, OneArgFunction onOwnershipSelected, StateCallback providerState, OneArgFunction onProviderSelected, ComposableFunction content) {
        this.uiState = relayFilterUiState;
        this.ownershipState = ownershipState;
        this.onOwnershipSelected = onOwnershipSelected;
        this.providerState = providerState;
        this.onProviderSelected = onProviderSelected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FilterSheetState; any other type fails the cast.
        FilterSheetState filterSheetState = (FilterSheetState) obj;
        StateCallback state = this.providerState;
        OneArgFunction callback = this.onProviderSelected;
        // Argument order must match filterSheetContent: ownership pair before provider pair, then
        // content, then the sheet state.
        return FilterScreenKt$FilterScreen$3.filterSheetContent(this.uiState, this.ownershipState, this.onOwnershipSelected, state, callback, this.content, filterSheetState);
    }
}
