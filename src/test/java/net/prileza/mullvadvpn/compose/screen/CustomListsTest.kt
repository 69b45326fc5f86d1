/*
 * Tests custom lists, the location filter and the rendering of several screens against an
 * in-memory daemon reached over an in-process gRPC channel. Each test instance serves the daemon
 * under "lists" and starts a ManagementService on a channel of the same name. RelayListRepository
 * reads relays through that service. Koin is started in init with factories for two view models
 * and stopped in stop(), which also cancels the scope and shuts the server down. Tests wait for
 * flow values through await, with a 5-second limit, instead of sleeping.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.*
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.graphics.*
import daemon.InMemoryDaemon
import filter.FilterScreenViewModel
import io.grpc.inprocess.InProcessChannelBuilder
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import layout.ScreenParams
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.screen.location.LocationBottomSheetState
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.lib.theme.ThemeComposableWrapper
import net.prileza.mullvadvpn.repository.RelayListRepository
import net.prileza.mullvadvpn.viewmodel.*
import org.junit.*
import org.junit.Assert.*
import org.koin.core.context.*
import org.koin.dsl.module
import results.ScreenState

class CustomListsTest {
    private val server = InMemoryDaemon().serveInProcess("lists")
    /**
     * SupervisorJob keeps a failing child coroutine, launched by the service or a view model, from
     * cancelling its siblings in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val service = ManagementService(InProcessChannelBuilder.forName("lists").directExecutor().build(), scope).apply { start() }
    private val relays = RelayListRepository(service)
    /**
     * A getter, not a stored value, so each read waits again for a non-empty relay list and
     * returns its first item.
     */
    private val sweden get() = relays.relayList.await { it.isNotEmpty() }[0]

    init {
        // Koin keeps one global context, and startKoin throws if one is already running, so
        // stopKoin in stop() has to run before the next test instance's init.
        startKoin { modules(module { factory { CustomListsViewModel(service) }; factory { SelectLocationViewModel(service, relays) } }) }
    }

    @After
    fun stop() {
        stopKoin()
        scope.cancel()
        server.shutdownNow()
    }

    /**
     * first(check) suspends until an emission passes check, and withTimeout turns a condition that
     * never holds into a TimeoutCancellationException after 5000 ms instead of a hung test.
     */
    private fun <T> Flow<T>.await(check: (T) -> Boolean) = runBlocking { withTimeout(5000) { first(check) } }

    private fun assertRenders(content: @Composable () -> Unit) = ImageComposeScene(300, 300, content = content).run {
        // Counts distinct pixel values, so a blank or two-colour image fails; for example, an
        // all-white scene gives a set of size 1.
        assertTrue(render().toComposeImageBitmap().toPixelMap().buffer.toSet().size > 2)
        close()
    }

    @Test
    fun restartLambdasRender() {
        val se = sweden
        val list = RelayItem.CustomList(CustomList(CustomListId("1"), "N"), listOf(se))
        val filter = RelayFilterUiState(listOf(Provider("M247", Ownership.Rented)))
        // Destructuring a Triple yields no-op callbacks taking zero, one and two arguments, used
        // to fill the callback parameters below.
        val (f0, f1, f2) = Triple({}, { _: Any? -> }, { _: Any?, _: Any? -> })
        val nav = Navigator(SelectLocationDestination)
        val vm = FilterScreenViewModel(service, relays)
        // Each entry is called as a composable taking the current Composer and a changed-flags
        // Int; the trailing integers in each constructor are passed through exactly as written.
        listOf<Function2<Composer, Int, Any?>>(
            NavigationScreenContentComposable(nav, ScreenState(nav, CustomListsDestination, CustomListDeleted::class), 0, 3),
            NavigationContentDispatcher(ScreenParams(nav), 0, 3),
            ThemeComposableWrapper(SelectLocationUiState(listOf(RelayListItem.GeoLocationItem(se), RelayListItem.CustomListItem(list), RelayListItem.CustomListEntryItem(list.id, "N", se))), 0, 1),
            SettingsOrLocationSheetContent(LocationBottomSheetState.CustomList(list), f1, f0, f2, f2, f1, f1, f1, f0, 0),
            DialogScreenFunction(CreateCustomListUiState("Taken"), f1, f0, f0 as Any, 0, 0),
            DialogScreenFunction(EditCustomListNameUiState("N"), f1, f1, f0, 0, 1),
            DialogContentBuilder(EditCustomListUiState(list.customList), f2, f2, f1, f0, 0),
            DialogContentFunction(Navigator(DeleteCustomListConfirmationDestination("1", "N")), 0, 3),
            DialogContentFunction(Navigator(EditCustomListNameDestination("1", "N")), 0, 6),
            FilterScreenComposable(vm, filter, f1, 0, 0),
            FilterScreenComposable(vm, filter, f1, 0, 1),
            FilterSectionItemLambda(0, Color.Blue.value.toLong(), f0, true),
        ).forEach { assertRenders { it(currentComposer, 1) } }
        // This body is an extension on the lazy list scope, so it has to be invoked inside
        // LazyColumn rather than called as a plain composable.
        val body = FilterScreenBodyLambda(mutableStateOf(true), filter, f1, mutableStateOf(true), f1, f2)
        assertRenders { LazyColumn { body(this) } }
    }

    @Test
    fun customListIsCreatedRenamedFilledAndDeleted() = runBlocking<Unit> {
        val lists = CustomListsViewModel(service, scope)
        repeat(2) { lists.create("N", emptyList()).join() }
        assertEquals(NAME_TAKEN, lists.error.value)
        val id = lists.uiSideEffect.receive() as CustomListId
        lists.rename(id, "North").join()
        // got is the first city of the first country, and germany is the second item of the relay
        // list.
        val (got, germany) = sweden.cities[0] to relays.relayList.value[1]
        with(CustomListLocationsViewModel(id, service, relays, scope)) {
            onRelaySelectionClick(sweden, true)
            onRelaySelectionClick(got.relays[0], false)
            onRelaySelectionClick(germany, true)
            listOf(sweden, got, germany).forEach { onExpand(it, true) }
            uiState.await { state -> state.locations.filter { it.isSelected }.map { it.item.name } == listOf("se-got-wg-101", "Germany", "Berlin") }
            save().join()
        }
        // Only the remaining got relay and germany are saved; once a child is deselected, the
        // first country is no longer stored as a whole.
        val saved = CustomList(id, "North", listOf(got.relays[1].id, germany.id))
        lists.uiState.await { it == listOf(saved) }
        lists.delete(id).join()
        // The two side effects still queued after the id are Unit and then CustomListDeleted,
        // which carries the list as it was saved.
        assertEquals(listOf(Unit, CustomListDeleted(saved)), listOf(lists.uiSideEffect.receive(), lists.uiSideEffect.receive()))
    }

    @Test
    fun filterNarrowsTheRelayList() = runBlocking<Unit> {
        val filter = FilterScreenViewModel(service, relays, scope)
        // The filter's provider list must equal what ScreenUnaryDispatcher(13) derives from the
        // same relay list.
        assertEquals(filter.uiState.await { it.allProviders.isNotEmpty() }.allProviders, ScreenUnaryDispatcher(13).invoke(relays.relayList.value))
        filter.setSelectedOwnership(Ownership.Owned)
        filter.apply().join()
        // With ownership set to Owned, the filtered list holds one country, named Sweden.
        relays.filteredRelayList.await { it.map { country -> country.name } == listOf("Sweden") }
        filter.setSelectedProvider(Provider("31173", Ownership.Owned))
        filter.apply().join()
        // Adding this provider on top of Owned leaves no relays, so the filtered list becomes
        // empty.
        relays.filteredRelayList.await { it.isEmpty() }
    }
}
