/*
 * Runs screens, view models and navigation against an InMemoryDaemon served over in-process gRPC,
 * with one ManagementService as the client. Each test gets a fresh daemon holding two accounts, a
 * server named "account", and a scope for the service to run in. Tests that render app screens
 * start Koin with that service, and @After stops Koin, the scope and the server. Rendering checks
 * compare raw pixel buffers, and flow checks wait up to five seconds for the first matching value.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import daemon.InMemoryDaemon
import events.NavigationEvent
import io.grpc.inprocess.InProcessChannelBuilder
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.swing.Swing
import material.ContextHolder
import navigation.Navigator
import net.prileza.mullvadvpn.compose.component.notificationbanner.NotificationBanner
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.dialog.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.di.uiModule
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.repository.InAppNotification
import net.prileza.mullvadvpn.service.notifications.accountexpiry.AccountExpiryNotificationProvider
import net.prileza.mullvadvpn.viewmodel.*
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.koin.core.context.*
import org.koin.dsl.module
import results.ScreenState

class AccountScreensTest {
    /**
     * Account 1111 still has nine days, while 2222 expires at creation, so 2222 is already out of
     * time when a test logs in with it.
     */
    private val daemon = InMemoryDaemon().apply { addAccount("1111", DateTime().plusDays(9)); addAccount("2222", DateTime()) }
    /**
     * This name must match the one the channel below connects to.
     */
    private val server = daemon.serveInProcess("account")
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Started here so the init block can wait on its tunnelState.
     */
    private val service = ManagementService(InProcessChannelBuilder.forName("account").directExecutor().build(), scope).also { it.start() }

    init {
        // The daemon's first events end with the tunnel state; a call answered before them would be undone by them.
        service.tunnelState.await { it != null }
    }

    @After
    fun stop() {
        stopKoin()
        scope.cancel()
        server.shutdownNow()
    }

    /**
     * Blocks until the daemon has answered the login.
     */
    private fun login(accountNumber: String) = runBlocking { service.login(accountNumber) }

    /**
     * Binds this service, and an expiry provider built on it, alongside uiModule for any code that
     * resolves them through Koin.
     */
    private fun startApp() = startKoin { modules(uiModule, module { single { service }; single { AccountExpiryNotificationProvider(service) } }) }

    /**
     * nanoTime is the frame time passed to render, which moves animations forward between frames.
     */
    private fun ImageComposeScene.pixels(nanoTime: Long = 0) = render(nanoTime).toComposeImageBitmap().toPixelMap().buffer

    /**
     * Throws TimeoutCancellationException if nothing matches within five seconds.
     */
    private fun <T> Flow<T>.await(predicate: (T) -> Boolean = { true }) = runBlocking { withTimeout(5000) { first(predicate) } }

    @Test
    fun restartsRender() {
        login("1111")
        startApp()
        // Results are keyed to the navigator's start destination, DeviceListDestination.
        val nav = Navigator(DeviceListDestination())
        fun <R : Any> results(type: kotlin.reflect.KClass<R>) = ScreenState(nav, nav.current, type)
        val voucher = results(RedeemVoucherResult::class)
        val payment = results(VerificationPendingResult::class)
        // Each restart composes alone in a 400×300 scene, whose pixels are read before it closes;
        // more than two colours counts as drawn. ScreenUnaryDispatcher(16) and (17) must turn
        // PaymentState.Unpaid and a Connected state into the ui states named by the casts.
        listOf<(Any?, Any?) -> Any?>(
            NavigationScreenContentComposable(nav, results(NavigationEvent::class), 0, 0),
            NavigationScreenContentComposable(nav, results(Boolean::class), 0, 2),
            NavigationScreenContentComposable(nav, results(RemoveDeviceResult::class), 0, 5),
            ScreenContentComposable(nav, voucher, payment, 0, 0),
            ScreenContentComposable(nav, voucher, payment, 0, 2),
            AccountOrWelcomeScreenComposable(ScreenUnaryDispatcher(16).invoke(PaymentState.Unpaid) as AccountUiState, ContextHolder(), {}, {}, {}, {}, {}, {}, {}, {}, 0, 0),
            AccountOrWelcomeScreenComposable(WelcomeUiState("1"), ContextHolder(), {}, {}, {}, {}, {}, {}, {}, {}, 0, 0),
            AccountOrWelcomeContent("1", {}, 0, 0),
            ComposableScreenBuilder(ScreenUnaryDispatcher(17).invoke(TunnelState.Connected(null)) as ConnectUiState, Modifier, {}, {}, {}, {}, {}, 0, 0, 2),
            ComposableScreenBuilder(DeviceListUiState(listOf(Device("d", "Otter", DateTime()))), SnackbarHostState(), {}, {}, {}, {}, { _: Device -> }, 0, 0, 3),
            ComposableScreenBuilder(LoginUiState("1"), SnackbarHostState(), {}, {}, {}, {}, {}, 0, 0),
            DialogScreenFunction(LoginUiState(), { _: String -> }, { _: String -> }, {}, 0, 8),
            DialogScreenFunction(VoucherDialogUiState("AB"), { _: String -> }, { _: String -> }, { _: Boolean -> } as Any, 0, 2),
            DialogContentFunction(nav, 0, 0),
            DialogContentFunction(nav, 0, 8),
            ComposeScreenDispatcher(0, 0),
        ).forEach { restart ->
            assertTrue(ImageComposeScene(400, 300) { restart(currentComposer, 1) }.run { pixels().also { close() } }.toSet().size > 2)
        }
    }

    /**
     * Runs on the Swing dispatcher and gives the scene the same context, so recompositions
     * triggered by navigation run on this thread.
     */
    @Test
    fun screenChangeSlides() = runBlocking(Dispatchers.Swing) {
        login("1111")
        startApp()
        service.connected.await { it }
        val nav = Navigator(SettingsDestination)
        val scene = ImageComposeScene(400, 300, coroutineContext = coroutineContext) { PrilezaApp(nav) }.apply { pixels() }
        nav.navigate(AppInfoDestination)
        // Delivers the navigation's snapshot write to the composition before the next frame is
        // rendered.
        Snapshot.sendApplyNotifications()
        // Frames are taken at 1 ms, 150 ms and 2 s, and the one at 150 ms must differ from the one
        // at 2 s.
        val frames = listOf(1_000_000L, 150_000_000L, 2_000_000_000L).map { scene.pixels(it) }
        assertFalse(frames[1].contentEquals(frames[2]))
    }

    @Test
    fun daitaIndicatorOnConnectScreen() {
        login("1111")
        runBlocking { service.setDaitaEnabled(true); service.connect() }
        // Waits until the daemon reports Connected with FeatureIndicator.DAITA as the only
        // indicator.
        val state = ConnectViewModel(service, scope).uiState.await { it.tunnelState is TunnelState.Connected && it.featureIndicators == listOf(FeatureIndicator.DAITA) }
        // The same state rendered with and without its indicators must produce different pixels.
        val (shown, none) = listOf(state, state.copy(featureIndicators = emptyList()))
            .map { ImageComposeScene(400, 300) { ComposableScreenBuilder(it, Modifier, {}, {}, {}, {}, {}, 0, 0, 2)(currentComposer, 1) }.pixels() }
        assertFalse(shown.contentEquals(none))
    }

    @Test
    fun expiryWithinWarningDaysShowsBanner() {
        // Two days left, against nine for 1111; only the two-day account is expected to raise a
        // notification.
        daemon.addAccount("3333", DateTime().plusDays(2))
        // Created before any login, so it observes the switch from 1111 to 3333.
        val provider = AccountExpiryNotificationProvider(service)
        login("1111")
        service.accountData.await { it != null }
        // With 1111 logged in and its account data loaded, the first notification must be null.
        assertNull(runBlocking { provider.notifications.first() })
        login("3333")
        val expiry = provider.notifications.await { it != null }
        assertTrue(expiry is InAppNotification.AccountExpiry)
        // The banner holding the expiry notification must render differently from an empty banner.
        val (shown, none) = listOf(listOfNotNull(expiry), emptyList()).map { ImageComposeScene(400, 300) { NotificationBanner(it) }.pixels() }
        assertFalse(shown.contentEquals(none))
    }

    @Test
    fun loginFollowsExpiry() {
        val viewModel = LoginViewModel(service, scope)
        // An unknown account number must put the error text into the ui state.
        viewModel.login("9999")
        viewModel.uiState.await { it.error == "Invalid account number" }
        viewModel.login("2222")
        // The expired account sends both the login view model and a new ConnectViewModel to
        // OutOfTimeDestination.
        assertEquals(OutOfTimeDestination, viewModel.uiSideEffect.await())
        assertEquals(OutOfTimeDestination, ConnectViewModel(service, scope).uiSideEffect.await())
        viewModel.login("1111")
        assertEquals(ConnectDestination, viewModel.uiSideEffect.await())
        // Opcode 5 with true must make the login view model emit WelcomeDestination next.
        ViewModelEventDispatcher(viewModel, 5).invoke(true)
        assertEquals(WelcomeDestination, viewModel.uiSideEffect.await())
    }

    @Test
    fun voucherAddsTimePaymentUnpaid() {
        // 86,400 seconds is one day, which is why the redeem state later reports addedDays == 1.
        daemon.addVoucher("ABCD", 86_400)
        login("2222")
        val outOfTime = OutOfTimeViewModel(service, scope)
        // Reporting a VerificationPendingResult must leave the out-of-time state showing an unpaid
        // payment.
        ViewModelEventDispatcher(outOfTime, 6).invoke(VerificationPendingResult)
        outOfTime.uiState.await { it.paymentState == PaymentState.Unpaid }
        VoucherDialogViewModel(service, scope).apply { onRedeem("ABCD") }.uiState.await { it.addedDays == 1L }
        // Redeeming adds time to the expired account, so the out-of-time view model must emit a
        // side effect.
        outOfTime.uiSideEffect.await()
        // The next line takes a RedeemVoucherResult for OutOfTimeDestination, which
        // ValueChangeHandler(this, 2) with true is relied on to have left.
        val nav = Navigator(OutOfTimeDestination).apply { navigate(RedeemVoucherDestination); ValueChangeHandler(this, 2).invoke(true) }
        ScreenEventDispatcher(nav, 5).invoke(nav.takeResult(OutOfTimeDestination, RedeemVoucherResult::class))
        // Handling that result must leave ConnectDestination as the whole back stack.
        assertEquals(listOf(ConnectDestination), nav.backStack)
    }

    @Test
    fun removeDevice() {
        // Two logins with 1111; after one device is removed, the list must settle at exactly one.
        repeat(2) { login("1111") }
        val viewModel = DeviceListViewModel(service, null, scope)
        val nav = Navigator(DeviceListDestination())
        // Opcode 3 with the first loaded device must open RemoveDeviceConfirmationDestination, as
        // the cast on the next line requires.
        ScreenEventDispatcher(nav, 3).invoke(viewModel.uiState.await { !it.isLoading }.devices[0])
        // The supplier with 9 acts on that device's confirmation. The view model then receives
        // whatever RemoveDeviceResult is waiting for the current destination.
        DialogStateSupplier(9, nav, (nav.current as RemoveDeviceConfirmationDestination).device).invoke()
        ViewModelEventDispatcher(viewModel, 4).invoke(nav.takeResult(nav.current, RemoveDeviceResult::class))
        viewModel.uiState.await { it.devices.size == 1 }
    }
}
