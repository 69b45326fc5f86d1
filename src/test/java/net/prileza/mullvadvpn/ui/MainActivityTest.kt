/*
 * Under Robolectric, launches MainActivity, checks that Koin holds a ManagementService, and
 * asserts that the activity's intents flow emits both the launch intent and an intent delivered
 * later through newIntent. stop() stops Koin after the test.
 */
package net.prileza.mullvadvpn.ui

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(manifest = Config.NONE)
class MainActivityTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun newIntentReachesTheFlow() {
        val launch = Intent(Intent.ACTION_MAIN)
        // setup() runs the activity through create, start and resume, so the activity is running
        // before the flow is read.
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Shows that launching the activity leaves a Koin context holding a ManagementService.
        assertNotNull(GlobalContext.get().getOrNull<ManagementService>())

        val received = mutableListOf<Intent>()
        // Unconfined starts collecting at once on this thread, so the collector is subscribed
        // before newIntent runs.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch {
            controller.get().intents.collect { received += it }
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("prileza://connect"))
        controller.newIntent(link)
        // The collector never ends by itself, so it is cancelled once the new intent has been
        // delivered.
        collecting.cancel()

        // The launch intent comes first, so a collector that subscribes after launch still
        // receives it.
        assertEquals(listOf(launch, link), received)
    }
}
