package net.prileza.mullvadvpn.viewmodel;

import kotlin.jvm.functions.Function1;

import java.util.Set;

import net.prileza.mullvadvpn.lib.model.RelayItem;
import net.prileza.mullvadvpn.lib.model.RelayItemId;

public final class RelayItemFilterWrapper implements Function1 {
    public final int variant;
    public final Set set;

    public RelayItemFilterWrapper(Set set, int variant) {
        this.variant = variant;
        this.set = set;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 tests a RelayItem and any other value tests a RelayItemId. The argument's type
        // must match the variant chosen at construction.
        switch (variant) {
            case 0:
                return CustomListLocationsViewModel$uiState$1.containsRelayItem(set, (RelayItem) value);
            default:
                return CustomListLocationsViewModel$uiState$1.containsRelayItemId(set, (RelayItemId) value);
        }
    }
}
