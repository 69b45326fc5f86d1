package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.ApiAccessListUiState
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService

class ApiAccessListViewModel(managementService: ManagementService, scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)) {
    val uiState = combine(managementService.currentAccessMethod, managementService.apiAccessMethods, ::ApiAccessListUiState)
        .stateIn(scope, SharingStarted.Eagerly, ApiAccessListUiState())
}
