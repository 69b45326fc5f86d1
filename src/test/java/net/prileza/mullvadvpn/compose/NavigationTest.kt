/*
 * Table-driven checks of four navigation dispatchers. For every opcode, a fresh navigator holding
 * Settings over Connect is handed to a dispatcher built with that opcode. The class of the
 * destination left current is then compared with the entry at the opcode's index in an expected
 * list. Because the table index is the opcode, inserting or removing an entry shifts every later
 * expectation.
 */
package net.prileza.mullvadvpn.compose

import U1.q_2
import navigation.Direction
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.DialogContentSupplier
import net.prileza.mullvadvpn.compose.dialog.RedeemVoucherResult
import net.prileza.mullvadvpn.compose.screen.ScreenEventDispatcher
import net.prileza.mullvadvpn.compose.screen.ScreenProviderLambda
import net.prileza.mullvadvpn.compose.screen.ScreenSelectorLambda
import net.prileza.mullvadvpn.lib.model.*
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.reflect.KClass

/** Where each navigation opcode leaves a navigator that shows [SettingsDestination] over [ConnectDestination]. */
class NavigationTest {
    /**
     * Connect is the destination beneath Settings, so an up entry expects the navigator to end
     * there.
     */
    private val up = ConnectDestination::class
    private val info = InfoDialogDestination::class

    /**
     * Each opcode gets its own navigator, so no back-stack change leaks into the next case; on
     * failure, the message names the opcode.
     */
    private fun assertLeadsTo(expected: List<KClass<out Direction>>, navigate: (Navigator, Int) -> Unit) =
        expected.forEachIndexed { opcode, destination ->
            val navigator = Navigator(ConnectDestination).apply { navigate(SettingsDestination) }
            navigate(navigator, opcode)
            // Only classes are compared, so destinations with arguments match whatever values they
            // carry.
            assertEquals("opcode $opcode", destination, navigator.current::class)
        }

    /**
     * Thirty entries cover opcodes 0 to 29; for example, opcode 3 must open
     * ResetServerIpOverridesConfirmationDestination, and opcode 28 must leave Settings current.
     */
    @Test
    fun screenProviderLambda() = assertLeadsTo(
        listOf(
            up, info, ImportOverridesByTextDestination::class, ResetServerIpOverridesConfirmationDestination::class,
            VpnSettingsDestination::class, SplitTunnelingDestination::class, AppInfoDestination::class,
            ApiAccessListDestination::class, ReportProblemDestination::class, DaitaDestination::class,
            MultihopDestination::class, up, up, up, up, info, up, up, MtuDialogDestination::class,
            DnsDialogDestination::class, info, info, info, info, info, info, Udp2TcpSettingsDestination::class,
            ShadowsocksSettingsDestination::class, SettingsDestination::class, AccountDestination::class,
        ),
    ) { navigator, opcode -> ScreenProviderLambda(navigator, opcode).invoke() }

    /**
     * Also thirty opcodes; for example, opcode 1 opens DeviceListDestination, and opcode 28 ends
     * back on Connect.
     */
    @Test
    fun screenSelectorLambda() = assertLeadsTo(
        listOf(
            up, DeviceListDestination::class, RedeemVoucherDestination::class, VerificationPendingDestination::class,
            up, info, up, up, ChangelogDestination::class, up, SettingsDestination::class, AccountDestination::class,
            SelectLocationDestination::class, up, CreateCustomListDestination::class, up, info, up,
            LoginDestination::class, SettingsDestination::class, up, SettingsDestination::class, up,
            SettingsDestination::class, AccountDestination::class, SettingsDestination::class,
            RedeemVoucherDestination::class, VerificationPendingDestination::class, up, ViewLogsDestination::class,
        ),
    ) { navigator, opcode -> ScreenSelectorLambda(navigator, opcode).invoke() }

    @Test
    fun screenEventDispatcher() {
        val city = GeoLocationId.City(GeoLocationId.Country("se"), "got")
        // Argument i goes to opcode i, so this list and the expected one must keep the same length
        // and order. For example, the Device at index 3 leads to
        // RemoveDeviceConfirmationDestination, and RedeemVoucherResult(false) at index 8 leaves
        // Settings.
        val arguments = listOf(
            ApiAccessMethodSetting(ApiAccessMethodId("1"), "Direct", true, ApiAccessMethod.Direct), true,
            CustomList(CustomListId("1"), "Work", listOf(city)), Device("1", "Bright Owl", DateTime.now()), true,
            RedeemVoucherResult(true), listOf(1..65535), Mtu(1300), RedeemVoucherResult(false),
        )
        assertLeadsTo(
            listOf(
                ApiAccessMethodDetailsDestination::class, up, EditCustomListDestination::class,
                RemoveDeviceConfirmationDestination::class, up, ConnectDestination::class,
                WireguardCustomPortDestination::class, MtuDialogDestination::class, SettingsDestination::class,
            ),
        ) { navigator, opcode -> ScreenEventDispatcher(navigator, opcode).invoke(arguments[opcode]) }
    }

    @Test
    fun dialogContentSupplierClosesTheDialog() = assertLeadsTo(List(12) { up }) { navigator, opcode ->
        val target: Any = if (opcode < 11) navigator else q_2 { navigator.navigateUp() }
        DialogContentSupplier(target, opcode).invoke()
    }
}
