package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.TestApiAccessMethodState.*

enum class TestApiAccessMethodState { Testing, Successful, Failed }

/** [setting] is null until the daemon's methods are known, and again once the method is deleted. */
data class ApiAccessMethodDetailsUiState(val setting: ApiAccessMethodSetting? = null, val isCurrentMethod: Boolean = false, val testingState: TestApiAccessMethodState? = null)

/** The method [id], for its details screen and its delete dialog. */
class ApiAccessMethodDetailsViewModel(
    private val id: ApiAccessMethodId,
    private val managementService: ManagementService,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    private val testingState = MutableStateFlow<TestApiAccessMethodState?>(null)
    val uiState = combine(managementService.apiAccessMethods, managementService.currentAccessMethod, testingState) { methods, current, testing ->
        ApiAccessMethodDetailsUiState(methods.find { it.id == id }, current?.id == id, testing)
    }.stateIn(scope, SharingStarted.Eagerly, ApiAccessMethodDetailsUiState(managementService.apiAccessMethods.value.find { it.id == id }))
    private val deleted = Channel<Boolean>(Channel.BUFFERED)

    /** Whether the daemon deleted the method, once it has answered. */
    val uiSideEffect = deleted.receiveAsFlow()

    fun testMethod() {
        scope.launch { testingState.runTest { managementService.testApiAccessMethodById(id) } }
    }

    /** Uses the method once a test shows that it reaches the API. */
    fun setCurrentMethod() {
        scope.launch { if (testingState.runTest { managementService.testApiAccessMethodById(id) }) managementService.setApiAccessMethod(id) }
    }

    fun delete() {
        scope.launch { deleted.send(runCatching { managementService.removeApiAccessMethod(id) }.isSuccess) }
    }
}

/** Runs [test] with its progress shown in this state; true when the method reached the API. */
internal suspend fun MutableStateFlow<TestApiAccessMethodState?>.runTest(test: suspend () -> Boolean): Boolean {
    value = Testing
    return runCatching { test() }.getOrDefault(false).also { value = if (it) Successful else Failed }
}
