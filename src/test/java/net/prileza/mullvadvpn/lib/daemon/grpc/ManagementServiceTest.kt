/*
 * Calls ManagementService methods directly against InMemoryDaemon over an in-process channel named
 * "daemon-test", and checks results and state flows. The test keeps the daemon object so it can
 * seed accounts and read restartPrepared. Only eventsBringOtherClientsChanges calls start(); the
 * other tests rely on each call's own result and the flows it updates. stop() cancels the scope
 * and shuts the server down.
 */
package net.prileza.mullvadvpn.lib.daemon.grpc

import daemon.InMemoryDaemon
import io.grpc.inprocess.InProcessChannelBuilder
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.prileza.mullvadvpn.lib.model.ApiAccessMethod
import net.prileza.mullvadvpn.lib.model.NewAccessMethodSetting
import net.prileza.mullvadvpn.lib.model.Port
import net.prileza.mullvadvpn.lib.model.TunnelState
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ManagementServiceTest {
    private val daemon = InMemoryDaemon()
    private val server = daemon.serveInProcess("daemon-test")
    private val scope = CoroutineScope(Dispatchers.Default)

    private fun client() = ManagementService(InProcessChannelBuilder.forName("daemon-test").directExecutor().build(), scope)

    /**
     * Declared after scope and server, since property initializers run in order and client() needs
     * scope.
     */
    private val service = client()
    @After
    fun stop() {
        scope.cancel()
        server.shutdownNow()
    }

    @Test
    fun customListIsCreatedRenamedAndDeleted() = runBlocking {
        val id = service.createCustomList("Nordic")!!
        assertNull(service.createCustomList("Nordic"))
        assertTrue(service.updateCustomList(service.customLists.value.single().copy(name = "North")))
        assertEquals("North", service.customLists.value.single().name)
        service.deleteCustomList(id)
        assertEquals(emptyList<Any>(), service.customLists.value)
    }

    @Test
    fun accessMethodIsTestedUsedAndRemoved() = runBlocking {
        // Port 0 lets the OS pick a free port, and use closes the socket afterwards; the open
        // listener gives the access-method test something to connect to.
        ServerSocket(0).use { proxy ->
            val method = ApiAccessMethod.CustomProxy.Socks5Remote("127.0.0.1", Port(proxy.localPort), null)
            val id = service.addApiAccessMethod(NewAccessMethodSetting("A", true, method))
            assertTrue(service.testApiAccessMethodById(id))
            service.setApiAccessMethod(id)
            assertEquals(method, service.currentAccessMethod.value?.apiAccessMethod)
            service.removeApiAccessMethod(id)
            // Removing the method in use makes the current method fall back to the one named
            // "Direct".
            assertEquals("Direct", service.currentAccessMethod.value?.name)
        }
    }

    @Test
    fun splitTunnelProcessesComeBack() = runBlocking {
        service.addSplitTunnelProcess(4)
        service.addSplitTunnelProcess(7)
        service.removeSplitTunnelProcess(4)
        // Adding 4 and 7 and removing 4 leaves [7].
        assertEquals(listOf(7), service.getSplitTunnelProcesses())
    }

    @Test
    fun rotationReplacesTheKey() = runBlocking {
        // The account has 30 days of time left, so login returns Ok.
        daemon.addAccount("1234", DateTime.now().plusDays(30))
        assertEquals(LoginResult.Ok, service.login("1234"))
        val key = service.getWireguardKey()
        service.rotateWireguardKey()
        // Rotation must produce a different key, and after logout there is no key, so the read
        // returns null.
        assertTrue(key != service.getWireguardKey())
        service.logout()
        assertNull(service.getWireguardKey())
    }

    @Test
    fun prepareRestartReachesTheDaemon() = runBlocking {
        service.prepareRestart()
        assertTrue(daemon.restartPrepared)
    }

    @Test
    fun eventsBringOtherClientsChanges() = runBlocking {
        // start() is needed here because this test depends on pushed events, not on call results.
        service.start()
        withTimeout(5000) {
            service.connected.first { it }
            // A second client changes allowLan, and the first service sees the change only through
            // the daemon's events.
            client().setAllowLan(true)
            service.settings.first { it?.allowLan == true }
        }
        // withTimeout returns the settings value, so Unit is returned explicitly to make the test
        // method return void, as JUnit requires.
        Unit
    }

    @Test
    fun onlyAccountsWithTimeConnect() = runBlocking {
        // An account the daemon does not know is rejected as InvalidAccount.
        assertEquals(LoginResult.InvalidAccount, service.login("9999"))
        // The account expired a day ago, so connect ends in an error state instead of connecting.
        daemon.addAccount("1111", DateTime.now().minusDays(1))
        service.login("1111")
        service.connect()
        assertEquals(TunnelState.Error("Account is out of time"), service.tunnelState.value)
        assertEquals(VoucherResult.Invalid, service.submitVoucher("X"))
    }
}
