/*
 * Holds the state of the API access method list and of the form that edits one access method,
 * including the form's field checks.
 */
package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.*

data class ApiAccessListUiState(
    val currentApiAccessMethodSetting: ApiAccessMethodSetting? = null,
    val apiAccessMethodSettings: List<ApiAccessMethodSetting> = emptyList(),
)

enum class ApiAccessMethodTypes(val label: String) { SHADOWSOCKS("Shadowsocks"), SOCKS5_REMOTE("SOCKS5") }

/** The edit form as typed; once [showErrors] is set, each invalid field has its error. */
data class EditApiAccessFormData(
    val name: String = "",
    val type: ApiAccessMethodTypes = ApiAccessMethodTypes.SHADOWSOCKS,
    val serverIp: String = "",
    val port: String = "",
    val password: String = "",
    val cipher: Cipher = Cipher.AES_256_GCM,
    val enableAuthentication: Boolean = false,
    val username: String = "",
    val showErrors: Boolean = false,
) {
    val nameError get() = "Enter a name".takeIf { showErrors && name.isBlank() }
    val serverIpError get() = "Enter the server".takeIf { showErrors && serverIp.isBlank() }
    /**
     * The port is trimmed and then parsed. For example, " 443 " passes, while 0, 70000 and abc
     * fail, because a failed parse gives null and null lies outside the range.
     */
    val portError get() = "Enter a port from 1 to 65535".takeIf { showErrors && port.trim().toIntOrNull() !in 1..65535 }
}
