/*
 * Exercises the API-access and server-IP-override features against an InMemoryDaemon served in
 * process under "api". It uses one ManagementService, a navigator that starts at
 * SettingsDestination, and a scope shared by the view models. Rendering checks navigate to a
 * destination and then compose each restart for it in its own scene; flow checks wait up to five
 * seconds for the first matching value. @After cancels the scope and shuts down the channel, the
 * server and Koin.
 */
package net.prileza.mullvadvpn.compose.screen

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import daemon.InMemoryDaemon
import io.grpc.inprocess.InProcessChannelBuilder
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import layout.ScreenParams
import navigation.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.uiModule
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.*
import org.junit.*
import org.junit.Assert.*
import org.koin.core.context.*
import org.koin.dsl.module
import results.ScreenState

class ApiAccessScreensTest {
    private val daemon = InMemoryDaemon().serveInProcess("api")
    private val scope = CoroutineScope(Dispatchers.Default)
    private val channel = InProcessChannelBuilder.forName("api").directExecutor().build()
    private val ms = ManagementService(channel, scope).apply { start() }
    /**
     * JUnit builds a new instance per test, so every test starts with Settings alone on the back
     * stack.
     */
    private val nav = Navigator(SettingsDestination)
    private val doNothing = {}
    private val ignore = { _: Any -> }

    /**
     * cancel() returns Unit; also just chains the remaining shutdowns after it.
     */
    @After fun stop() = scope.cancel().also { channel.shutdownNow(); daemon.shutdownNow(); stopKoin() }

    private fun <T> await(flow: Flow<T>, check: (T) -> Boolean = { true }) = runBlocking { withTimeout(5000) { flow.first(check) } }

    @Test
    fun restartLambdasRender() {
        startKoin { modules(uiModule, module { single { ms } }) }
        // The first access method the daemon reports, used below as both the current method and
        // the only list entry of the list screen state.
        val direct = await(ms.apiAccessMethods) { it.isNotEmpty() }[0]
        val id = direct.id.value
        // Boolean results keyed to SettingsDestination, reused for every restart that needs result
        // state.
        val state = ScreenState(nav, SettingsDestination, Boolean::class)
        val params = ScreenParams(nav)
        listOf(
            ApiAccessMethodDetailsDestination(id) to listOf(NavigationScreenContentComposable(nav, state, 0, 1), NavigationContentDispatcher(params, 0, 0)),
            EditApiAccessMethodDestination(id) to listOf(DialogScreenFunction(m3.c_2(nav), nav, state, state, 0, 5), NavigationContentDispatcher(params, 0, 1)),
            DeleteApiAccessMethodConfirmationDestination(id) to listOf(DialogContentFunction(nav, 0, 2)),
            SaveApiAccessMethodDestination(null, "A", true, ApiAccessMethod.CustomProxy.Socks5Remote("::1", Port(1), null)) to listOf(DialogContentFunction(nav, 0, 11)),
            SettingsDestination to listOf(
                DialogContentBuilder(ApiAccessListUiState(direct, listOf(direct)), doNothing, ignore, doNothing, doNothing, 0),
                DialogContentBuilder(EditApiAccessFormData(showErrors = true), ignore, ignore, ignore, ignore, 0, 5),
                ComposableScreenBuilder(ServerIpOverridesUiState(emptyList()), doNothing, doNothing, doNothing, doNothing, doNothing, null, 0, 0),
                ComposableScreenBuilder("Delete?", null, null, null, null, doNothing, doNothing, 0, 0),
                DialogScreenFunction(AppInfoUiState("1"), doNothing, doNothing, doNothing, 0, 3),
                NavigationScreenContentComposable(nav, state, 0, 6),
                NavigationContentDispatcher(params, 0, 2),
                ScreenContentComposable(nav, state, state, 0, 1),
            ) + listOf(4, 9, 10, 12).map { DialogContentFunction(nav, 0, it) },
        ).forEach { (direction, contents) ->
            nav.navigate(direction)
            // Each destination is pushed before its restarts render; every restart gets a fresh
            // 400×800 scene that must yield a frame and is closed straight away.
            contents.forEach { ImageComposeScene(400, 800).run { setContent { it(currentComposer, 1) }; assertNotNull(render()); close() } }
        }
    }

    @Test
    fun navigationTargets() {
        // Opcode 3 pushes the reset confirmation, matching its entry in NavigationTest.
        ScreenProviderLambda(nav, 3)()
        ScreenEventDispatcher(nav, 0)(ApiAccessMethodSetting(ApiAccessMethodId("1"), "", true, ApiAccessMethod.Direct))
        assertEquals(listOf(SettingsDestination, ResetServerIpOverridesConfirmationDestination, ApiAccessMethodDetailsDestination("1")), nav.backStack)
        // Opcode 6 must leave a Boolean result for the reset confirmation.
        DialogContentSupplier(nav, 6)()
        assertTrue(nav.hasResult(ResetServerIpOverridesConfirmationDestination, Boolean::class))
        // The preview dispatcher maps an item directly to the edit destination with the same id.
        assertEquals(EditApiAccessMethodDestination("1"), PreviewLambdaDispatcher(2)(ApiAccessItem(ApiAccessMethodId("1"))))
    }

    /**
     * ServerSocket(0) listens on a free local port, which becomes the new method's port; use
     * closes the socket when the test ends.
     */
    @Test
    fun addedMethodIsTestedUsedAndDeleted(): Unit = ServerSocket(0).use { proxy ->
        val list = ApiAccessListViewModel(ms, scope)
        val edit = EditApiAccessMethodViewModel(null, ms)
        edit.update { it.copy(name = "A", serverIp = "127.0.0.1", port = "70000") }
        // Port 70000 exceeds 65535, so saving must be refused.
        assertNull(edit.trySave())
        edit.update { it.copy(port = "${proxy.localPort}") }
        // The valid form goes to a save view model whose first side effect must be true.
        assertTrue(await(edit.trySave()!!.run { SaveApiAccessMethodViewModel(null, name, enabled, customProxy, ms, scope) }.uiSideEffect))
        // Two methods exist before the add, so the new one is the third entry, at index 2.
        val added = await(list.uiState) { it.apiAccessMethodSettings.size == 3 }.apiAccessMethodSettings[2].id
        ApiAccessMethodDetailsViewModel(added, ms, scope).run {
            setCurrentMethod()
            await(list.uiState) { it.currentApiAccessMethodSetting?.id == added }
            delete()
            assertTrue(await(uiSideEffect))
        }
        // Deleting the current method leaves two methods, with Direct current again.
        await(list.uiState) { it.apiAccessMethodSettings.size == 2 && it.currentApiAccessMethodSetting?.name == "Direct" }
    }

    @Test
    fun overridesFileIsImportedAndReset(): Unit = ServerIpOverridesViewModel(ms, scope).run {
        // Opcode 7 imports the overrides file at the given Uri, here a temporary file holding one
        // relay override.
        ViewModelEventDispatcher(this, 7)(Uri.fromFile(File.createTempFile("ovr", "").apply { writeText("""{"relay_overrides":[{"hostname":"se-got-wg-001"}]}""") }))
        await(uiState) { !it.overrides.isNullOrEmpty() }
        importText("not json")
        // Importing text that is not JSON must produce a side effect containing "failed".
        await(uiSideEffect) { "failed" in it }
        resetOverrides()
        // Reset must leave an empty, non-null override list.
        await(uiState) { it.overrides?.isEmpty() == true }
    }
}
