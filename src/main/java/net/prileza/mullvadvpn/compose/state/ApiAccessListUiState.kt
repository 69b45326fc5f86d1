package net.prileza.mullvadvpn.compose.state

import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting

data class ApiAccessListUiState(
    val currentApiAccessMethodSetting: ApiAccessMethodSetting? = null,
    val apiAccessMethodSettings: List<ApiAccessMethodSetting> = emptyList(),
)
