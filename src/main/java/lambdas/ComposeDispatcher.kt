/*
 * A function object that, by kind, either replaces one element of a list or calls one of many
 * Compose button and cell restart functions with a Composer and an Int. index is the list position
 * for kind 0 and the first argument of every restart call otherwise.
 */
package lambdas

import androidx.compose.runtime.Composer
import net.prileza.mullvadvpn.compose.button.ApplyButtonKt
import net.prileza.mullvadvpn.compose.button.ExternalActionButtonKt
import net.prileza.mullvadvpn.compose.button.PrilezaButtonKt
import net.prileza.mullvadvpn.compose.button.PrilezaSegmentedButtonKt
import net.prileza.mullvadvpn.compose.button.RedeemVoucherButtonKt
import net.prileza.mullvadvpn.compose.button.SitePaymentButtonKt
import net.prileza.mullvadvpn.compose.button.SwitchLocationButtonKt
import net.prileza.mullvadvpn.compose.cell.BaseCellKt
import net.prileza.mullvadvpn.compose.cell.CheckboxCellKt
import net.prileza.mullvadvpn.compose.cell.CustomPortCellKt
import net.prileza.mullvadvpn.compose.cell.DnsCellKt
import net.prileza.mullvadvpn.compose.cell.DropdownMenuCellKt
import net.prileza.mullvadvpn.compose.cell.ExpandableComposeCellKt
import net.prileza.mullvadvpn.compose.cell.FilterRowKt
import net.prileza.mullvadvpn.compose.cell.IconCellKt
import net.prileza.mullvadvpn.compose.cell.InformationComposeCellKt
import net.prileza.mullvadvpn.compose.cell.MtuComposeCellKt
import net.prileza.mullvadvpn.compose.cell.NavigationComposeCellKt

/**
 * Both values are fixed per instance; invoke reads kind on each call to pick a branch.
 */
class ComposeDispatcher(val index: Int, val kind: Int): (Any?, Any?) -> Any? {
	override operator fun invoke(first: Any?, second: Any?): Any? {
        // Arguments are untyped; each branch casts them, so a wrong type throws at the cast.
        return when (kind) {
            0 -> {
                val widgets = first as List<*>
                // Returns a new list with second at index, e.g. index 1 on [a, b, c] with x gives
                // [a, x, c]; an index outside the list yields an unchanged copy.
                widgets.mapIndexed { i, it -> if (i == index) second else it }
            }
            // From here on first must be a Composer and second an Int; a null second throws at the
            // Int cast.
            1 -> ApplyButtonKt.restart(index, first as Composer, second as Int)
            // Kinds 2 to 5 map to the four ExternalActionButtonKt functions in name order.
            2 -> ExternalActionButtonKt.restartFirst(index, first as Composer, second as Int)
            3 -> ExternalActionButtonKt.restartSecond(index, first as Composer, second as Int)
            4 -> ExternalActionButtonKt.restartThird(index, first as Composer, second as Int)
            5 -> ExternalActionButtonKt.restartFourth(index, first as Composer, second as Int)
            // Kinds 6 to 11 map to PrilezaButtonKt in the order Fourth, Second, Third, First,
            // Sixth, Fifth, not name order.
            6 -> PrilezaButtonKt.restartFourth(index, first as Composer, second as Int)
            7 -> PrilezaButtonKt.restartSecond(index, first as Composer, second as Int)
            8 -> PrilezaButtonKt.restartThird(index, first as Composer, second as Int)
            9 -> PrilezaButtonKt.restartFirst(index, first as Composer, second as Int)
            10 -> PrilezaButtonKt.restartSixth(index, first as Composer, second as Int)
            11 -> PrilezaButtonKt.restartFifth(index, first as Composer, second as Int)
            12 -> PrilezaSegmentedButtonKt.restart(index, first as Composer, second as Int)
            13 -> RedeemVoucherButtonKt.restart(index, first as Composer, second as Int)
            14 -> SitePaymentButtonKt.restart(index, first as Composer, second as Int)
            15 -> SwitchLocationButtonKt.restart(index, first as Composer, second as Int)
            16 -> BaseCellKt.restart(index, first as Composer, second as Int)
            17 -> CheckboxCellKt.restart(index, first as Composer, second as Int)
            18 -> CustomPortCellKt.restart(index, first as Composer, second as Int)
            19 -> DnsCellKt.restart(index, first as Composer, second as Int)
            20 -> DropdownMenuCellKt.restart(index, first as Composer, second as Int)
            21 -> ExpandableComposeCellKt.restart(index, first as Composer, second as Int)
            // Kinds 22 to 25 map FilterRowKt out of name order too: Second, First, Fourth, Third.
            22 -> FilterRowKt.restartSecond(index, first as Composer, second as Int)
            23 -> FilterRowKt.restartFirst(index, first as Composer, second as Int)
            24 -> FilterRowKt.restartFourth(index, first as Composer, second as Int)
            25 -> FilterRowKt.restartThird(index, first as Composer, second as Int)
            26 -> IconCellKt.restart(index, first as Composer, second as Int)
            27 -> InformationComposeCellKt.restart(index, first as Composer, second as Int)
            // Kind 28 is the last explicit case; any other value, e.g. 29, -1 or 40, falls to the
            // else branch calling NavigationComposeCellKt.restart.
            28 -> MtuComposeCellKt.restart(index, first as Composer, second as Int)
            else -> NavigationComposeCellKt.restart(index, first as Composer, second as Int)
        }
    }
}
