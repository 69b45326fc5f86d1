/*
 * View models for the screens that list, show, edit, test and save API access methods, all reading
 * and writing through ManagementService. The list and details models combine the service's method
 * list and current method into StateFlows that start eagerly in their scope. Editing fills a form
 * from the stored setting, validates it and turns it into a SaveApiAccessMethodDestination
 * carrying a custom proxy. The save model then tests that proxy and adds or updates the method.
 * Every test goes through runTest, which moves a shared state flow through Testing to Successful
 * or Failed, and one-off outcomes go out on buffered channels.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.destinations.SaveApiAccessMethodDestination
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.compose.state.ApiAccessMethodTypes.SOCKS5_REMOTE
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.lib.model.ApiAccessMethod.CustomProxy
import net.prileza.mullvadvpn.viewmodel.TestApiAccessMethodState.*

enum class TestApiAccessMethodState { Testing, Successful, Failed }

/**
 * setting is null when no listed method has the id, and testingState stays null until a test
 * starts.
 */
data class ApiAccessMethodDetailsUiState(val setting: ApiAccessMethodSetting? = null, val isCurrentMethod: Boolean = false, val testingState: TestApiAccessMethodState? = null)

class ApiAccessListViewModel(managementService: ManagementService, scope: CoroutineScope = viewModelScope()) {
    /**
     * Rebuilt whenever the current method or the method list changes; it starts eagerly, so it
     * stays hot for the life of the scope.
     */
    val uiState = combine(managementService.currentAccessMethod, managementService.apiAccessMethods, ::ApiAccessListUiState)
        .stateIn(scope, SharingStarted.Eagerly, ApiAccessListUiState())
}

class ApiAccessMethodDetailsViewModel(
    private val id: ApiAccessMethodId,
    private val managementService: ManagementService,
    private val scope: CoroutineScope = viewModelScope(),
) {
    private val testingState = MutableStateFlow<TestApiAccessMethodState?>(null)
    /**
     * Recomputed on any change to the methods, the current method or the test progress.
     * isCurrentMethod is true only when the current method's id equals id, so a null current
     * method gives false. The initial value looks the setting up in the list snapshot, so the
     * method can be shown before combine first emits.
     */
    val uiState = combine(managementService.apiAccessMethods, managementService.currentAccessMethod, testingState) { methods, current, testing ->
        ApiAccessMethodDetailsUiState(methods.find { it.id == id }, current?.id == id, testing)
    }.stateIn(scope, SharingStarted.Eagerly, ApiAccessMethodDetailsUiState(managementService.apiAccessMethods.value.find { it.id == id }))
    /**
     * Carries true when removal returned without throwing and false otherwise. The channel is
     * buffered, so a send waits only when the buffer is full.
     */
    private val deleted = Channel<Boolean>(Channel.BUFFERED)
    val uiSideEffect = deleted.receiveAsFlow()

    /**
     * The Boolean that runTest returns is dropped; the result shows only through the test state.
     */
    fun testMethod() = scope.launch { testingState.runTest { managementService.testApiAccessMethodById(id) } }

    /** Uses the method once a test shows that it reaches the API. */
    fun setCurrentMethod() = scope.launch { if (testingState.runTest { managementService.testApiAccessMethodById(id) }) managementService.setApiAccessMethod(id) }

    /**
     * An exception from the removal is caught by runCatching and reported as false instead of
     * ending the coroutine with an error.
     */
    fun delete() = scope.launch { deleted.send(runCatching { managementService.removeApiAccessMethod(id) }.isSuccess) }
}

class EditApiAccessMethodViewModel(private val id: ApiAccessMethodId?, managementService: ManagementService) {
    /**
     * Looked up once, at construction; when no listed method has this id, the form starts with
     * empty fields.
     */
    private val setting = managementService.apiAccessMethods.value.find { it.id == id }
    private val state = MutableStateFlow(formDataOf(setting))
    val uiState = state.asStateFlow()
    /**
     * True when an existing method is being edited; a null id means a new method.
     */
    val editMode = id != null

    /**
     * Set by every call to update, even one that leaves the form unchanged, including the
     * showErrors update that trySave makes.
     */
    var edited = false
        private set

    fun update(change: (EditApiAccessFormData) -> EditApiAccessFormData) {
        edited = true
        state.update(change)
    }

    /** The save dialog that tests and saves the method; null while a field is invalid, which the form then shows. */
    fun trySave(): SaveApiAccessMethodDestination? {
        // Error display is turned on first, so the form shows the very errors that make this
        // function return null.
        update { it.copy(showErrors = true) }
        val form = state.value
        // toInt below throws unless the trimmed port is a whole number, so this relies on
        // portError being set for any other text.
        if (form.nameError != null || form.serverIpError != null || form.portError != null) return null
        val ip = form.serverIp.trim()
        val port = Port(form.port.trim().toInt())
        // A SOCKS5 proxy keeps credentials only while authentication is enabled: a filled username
        // and password with enableAuthentication off give null auth. Shadowsocks turns an empty
        // password into null.
        val proxy =
            if (form.type == SOCKS5_REMOTE) CustomProxy.Socks5Remote(ip, port, SocksAuth(form.username, form.password).takeIf { form.enableAuthentication })
            else CustomProxy.Shadowsocks(ip, port, form.password.ifEmpty { null }, form.cipher)
        // A new method (null id) is saved enabled, and an existing one keeps its current enabled
        // flag.
        return SaveApiAccessMethodDestination(id?.value, form.name.trim(), setting?.enabled ?: true, proxy)
    }
}

/**
 * Does the reverse of trySave. The port becomes decimal text, so port 1080 gives "1080". A SOCKS5
 * proxy with null auth leaves authentication off and the credentials empty. The Shadowsocks branch
 * leaves type at the form's default, and any other method, or no setting, fills only the name.
 */
private fun formDataOf(setting: ApiAccessMethodSetting?): EditApiAccessFormData {
    val form = EditApiAccessFormData(setting?.name.orEmpty())
    return when (val proxy = setting?.apiAccessMethod) {
        is CustomProxy.Shadowsocks -> form.copy(serverIp = proxy.ip, port = "${proxy.port.value}", password = proxy.password.orEmpty(), cipher = proxy.cipher)
        is CustomProxy.Socks5Remote -> form.copy(
            type = SOCKS5_REMOTE, serverIp = proxy.ip, port = "${proxy.port.value}", enableAuthentication = proxy.auth != null,
            username = proxy.auth?.username.orEmpty(), password = proxy.auth?.password.orEmpty(),
        )
        else -> form
    }
}

/** Tests [customProxy] and saves it as method [id] (a new one when null): at once when it reaches the API, else when asked to. */
class SaveApiAccessMethodViewModel(
    private val id: ApiAccessMethodId?,
    private val name: String,
    private val enabled: Boolean,
    private val customProxy: CustomProxy,
    private val managementService: ManagementService,
    private val scope: CoroutineScope = viewModelScope(),
) {
    /**
     * Null until the test launched in init sets it to Testing.
     */
    private val state = MutableStateFlow<TestApiAccessMethodState?>(null)
    val uiState = state.asStateFlow()
    private val saved = Channel<Boolean>(Channel.BUFFERED)
    val uiSideEffect = saved.receiveAsFlow()

    init {
        // The test runs as soon as the model is made. A proxy that reaches the API is saved
        // without being asked; otherwise the state ends at Failed, and saving waits for an
        // explicit save call.
        scope.launch { if (state.runTest { managementService.testCustomApiAccessMethod(customProxy) }) save() }
    }

    fun save() = scope.launch {
        // A null id adds a new method, and any other id replaces the setting stored under it. Any
        // exception makes the result a failure.
        val result = runCatching {
            if (id == null) managementService.addApiAccessMethod(NewAccessMethodSetting(name, enabled, customProxy))
            else managementService.updateApiAccessMethod(ApiAccessMethodSetting(id, name, enabled, customProxy))
        }
        // Sends exactly one true or false for each call to save.
        saved.send(result.isSuccess)
    }
}

/** Runs [test] with its progress shown in this state; true when the method reached the API. */
private suspend fun MutableStateFlow<TestApiAccessMethodState?>.runTest(test: suspend () -> Boolean): Boolean {
    // Set before the test runs, so progress shows for as long as the test takes.
    value = Testing
    // A thrown exception counts as a failed test: an unreachable daemon gives false and Failed
    // instead of propagating the error.
    return runCatching { test() }.getOrDefault(false).also { value = if (it) Successful else Failed }
}
