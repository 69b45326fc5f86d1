/*
 * Kind 0 wraps list[index] in Found, or the whole list in Missing when the index is out of range
 * or the item is null; other kinds delegate to ManagementService.selectByIndex.
 */
package lambdas

import d2.Found
import d2.Missing
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService

class ItemSelector(val index: Int, val kind: Int): (Any?) -> Any? {
	override fun invoke(arg: Any?): Any? {
		return when (kind) {
			0 -> {
				val list = arg as List<*>
				val item = list.getOrNull(index)
				if (item != null) Found(item) else Missing(list)
			}
			else -> ManagementService.selectByIndex(index, arg as List<*>)
		}
	}
}
