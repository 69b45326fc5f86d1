package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.destinations.SaveApiAccessMethodDestination
import net.prileza.mullvadvpn.compose.state.ApiAccessMethodTypes.SOCKS5_REMOTE
import net.prileza.mullvadvpn.compose.state.EditApiAccessFormData
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.lib.model.ApiAccessMethod.CustomProxy

/** Edits the method [id], or a new method when [id] is null. */
class EditApiAccessMethodViewModel(private val id: ApiAccessMethodId?, managementService: ManagementService) {
    private val setting = managementService.apiAccessMethods.value.find { it.id == id }
    private val state = MutableStateFlow(formDataOf(setting))
    val uiState = state.asStateFlow()
    val editMode = id != null

    /** Whether the form was changed, so that leaving it asks first. */
    var edited = false
        private set

    fun update(change: (EditApiAccessFormData) -> EditApiAccessFormData) {
        edited = true
        state.update(change)
    }

    /** The save dialog that tests and saves the method; null while a field is invalid, which the form then shows. */
    fun trySave(): SaveApiAccessMethodDestination? {
        update { it.copy(showErrors = true) }
        val form = state.value
        if (form.nameError != null || form.serverIpError != null || form.portError != null) return null
        val ip = form.serverIp.trim()
        val port = Port(form.port.trim().toInt())
        val proxy =
            if (form.type == SOCKS5_REMOTE) CustomProxy.Socks5Remote(ip, port, SocksAuth(form.username, form.password).takeIf { form.enableAuthentication })
            else CustomProxy.Shadowsocks(ip, port, form.password.ifEmpty { null }, form.cipher)
        return SaveApiAccessMethodDestination(id?.value, form.name.trim(), setting?.enabled ?: true, proxy)
    }
}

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
