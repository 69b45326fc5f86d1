/*
 * Wraps a single ApiAccessMethodId as one value with data-class equality.
 */
package navigation

import net.prileza.mullvadvpn.lib.model.ApiAccessMethodId

data class ApiAccessItem(val id: ApiAccessMethodId)
