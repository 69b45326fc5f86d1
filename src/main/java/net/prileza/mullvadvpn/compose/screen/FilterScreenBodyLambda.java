package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;
import androidx.compose.runtime.MutableState;

/**
 * Builds the filter sheet body from a LazyListScope, carrying the ownership and provider state
 * and their callbacks.
 */
public final class FilterScreenBodyLambda implements Function1 {

    public final RelayFilterUiState uiState;

    public final MutableState ownershipState;

    public final Function1 onOwnershipSelected;

    public final MutableState providerState;

    public final Function1 onProviderSelected;

    public final Function2 content;

    /**
     * Ownership state comes first in the parameters but is stored after uiState; callers must
     * follow the parameter order.
     */
    public FilterScreenBodyLambda(MutableState ownershipState, RelayFilterUiState relayFilterUiState, Function1 onOwnershipSelected, MutableState providerState, Function1 onProviderSelected, Function2 content) {
        this.uiState = relayFilterUiState;
        this.ownershipState = ownershipState;
        this.onOwnershipSelected = onOwnershipSelected;
        this.providerState = providerState;
        this.onProviderSelected = onProviderSelected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a LazyListScope; any other type fails the cast.
        LazyListScope scope = (LazyListScope) value;
        // Argument order must match filterSheetContent: ownership pair before provider pair, then
        // content, then the list scope.
        return FilterScreenKt$FilterScreen$3.filterSheetContent(this.uiState, this.ownershipState, this.onOwnershipSelected, this.providerState, this.onProviderSelected, this.content, scope);
    }
}
