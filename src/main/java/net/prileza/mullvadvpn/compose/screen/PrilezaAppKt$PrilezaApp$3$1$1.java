package net.prileza.mullvadvpn.compose.screen;

import navigation.ApiAccessItem;
import net.prileza.mullvadvpn.compose.destinations.ApiAccessMethodDetailsDestination;

/** Where the app opens an access method: its details. */
public final class PrilezaAppKt$PrilezaApp$3$1$1 {
    /**
     * Only the id's raw value goes into the destination. The rest of the item is dropped.
     */
    public static Object build(ApiAccessItem item) {
        return new ApiAccessMethodDetailsDestination(item.getId().getValue());
    }
}
