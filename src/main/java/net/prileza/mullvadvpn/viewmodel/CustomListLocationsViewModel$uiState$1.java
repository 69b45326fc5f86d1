/*
 * Two static membership checks on a raw Set: one looks for a relay item's id, the other for an id
 * given directly.
 */
package net.prileza.mullvadvpn.viewmodel;

import java.util.Set;
import net.prileza.mullvadvpn.lib.model.RelayItem;
import net.prileza.mullvadvpn.lib.model.RelayItemId;

public final class CustomListLocationsViewModel$uiState$1 {
    public static boolean containsRelayItem(Set set, RelayItem item) { return set.contains(item.getId()); }

    public static boolean containsRelayItemId(Set set, RelayItemId id) { return set.contains(id); }
}
