package net.prileza.mullvadvpn.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import net.prileza.mullvadvpn.di.uiModule
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.service.di.vpnServiceModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

class MainActivity : Activity(), KoinComponent {
    /**
     * Copy-on-write lets onNewIntent iterate the list while awaitClose removes a listener from
     * another thread.
     */
    private val intentListeners = CopyOnWriteArrayList<(Intent) -> Any?>()

    /** The intent that started the activity, then each new one it is given. */
    val intents: Flow<Intent> = intentFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity finds the app already started.
        if (GlobalContext.getOrNull() == null) {
            // Context is bound to the application, not the activity, so singletons do not hold on
            // to a destroyed activity.
            startKoin { modules(module { single<Context> { applicationContext } }, uiModule, vpnServiceModule) }
            // Runs once, together with startKoin, so a recreated activity does not start the
            // service again.
            get<ManagementService>().start()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent runs first, so a collector that starts later reads this intent in intentFlow.
        setIntent(intent)
        intentListeners.forEach { it(intent) }
    }

    // Not built in the initializer of `intents`: the Java class MainActivity$intents$1 holds the
    // listener's send, and a lambda there would be compiled under the same name.
    private fun intentFlow(): Flow<Intent> = callbackFlow {
        // The current intent is sent first, so even a late collector receives the starting intent.
        intent?.let { trySend(it) }
        val listener = MainActivityIntentsWrapper(this)
        intentListeners += listener
        // Keeps the flow open until the collector stops, then removes that collector's listener.
        awaitClose { intentListeners -= listener }
    }
}

/**
 * Sends an intent into a flow's scope for Java callers, which can't name `trySend`; a closed flow
 * drops it.
 */
internal fun ProducerScope<Intent>.sendIntent(intent: Intent) {
    // The result of trySend is ignored, so a full buffer also drops the intent.
    trySend(intent)
}
