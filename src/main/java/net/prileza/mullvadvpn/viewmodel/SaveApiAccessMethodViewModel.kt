package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*

/** Tests [customProxy] and saves it as method [id] (a new one when null): at once when it reaches the API, else when asked to. */
class SaveApiAccessMethodViewModel(
    private val id: ApiAccessMethodId?,
    private val name: String,
    private val enabled: Boolean,
    private val customProxy: ApiAccessMethod.CustomProxy,
    private val managementService: ManagementService,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    private val state = MutableStateFlow<TestApiAccessMethodState?>(null)
    val uiState = state.asStateFlow()
    private val saved = Channel<Boolean>(Channel.BUFFERED)

    /** Whether the daemon saved the method, once it has answered. */
    val uiSideEffect = saved.receiveAsFlow()

    init {
        scope.launch { if (state.runTest { managementService.testCustomApiAccessMethod(customProxy) }) save() }
    }

    fun save() {
        scope.launch {
            val result = runCatching {
                if (id == null) managementService.addApiAccessMethod(NewAccessMethodSetting(name, enabled, customProxy))
                else managementService.updateApiAccessMethod(ApiAccessMethodSetting(id, name, enabled, customProxy))
            }
            saved.send(result.isSuccess)
        }
    }
}
