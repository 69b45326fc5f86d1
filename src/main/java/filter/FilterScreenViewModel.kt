/*
 * Holds the relay filter screen's ownership and provider choices in uiState, starting from an
 * empty RelayFilterUiState. On creation it waits for the first non-empty provider list and the
 * first non-null settings, then seeds the state from the daemon's relay constraints. The setters
 * change only the local state, and apply sends both constraints to the management service.
 */
package filter

import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.repository.RelayListRepository
import net.prileza.mullvadvpn.viewmodel.viewModelScope

class FilterScreenViewModel(
    private val managementService: ManagementService,
    relayListRepository: RelayListRepository,
    private val scope: CoroutineScope = viewModelScope(),
) {
    val uiState = MutableStateFlow(RelayFilterUiState())

    init {
        scope.launch {
            val all = relayListRepository.providers.first { it.isNotEmpty() }
            val constraints = managementService.settings.filterNotNull().first().relaySettings.relayConstraints
            val chosen = (constraints.providers as? Constraint.Only)?.value?.providers
            // A provider constraint of Any leaves chosen null, so every provider starts selected.
            // With Only({a}) and providers a and b, only a starts selected.
            uiState.value = RelayFilterUiState(all, (constraints.ownership as? Constraint.Only)?.value, all.filter { chosen?.contains(it.providerId) ?: true }.toSet())
        }
    }

    fun setSelectedOwnership(ownership: Ownership?) = uiState.update { it.copy(selectedOwnership = ownership) }

    fun setSelectedProvider(provider: Provider) = uiState.update { it.copy(selectedProviders = it.selectedProviders.let { set -> if (provider in set) set - provider else set + provider }) }

    /**
     * Deselecting removes only listed providers, so selected providers missing from the list stay.
     */
    fun setAllProviders(selected: Boolean) = uiState.update { it.copy(selectedProviders = if (selected) it.selectedProviders + it.providers else it.selectedProviders - it.providers.toSet()) }

    fun apply() = scope.launch {
        val state = uiState.value
        managementService.setOwnership(state.selectedOwnership?.let { Constraint.Only(it) } ?: Constraint.Any)
        val chosen = state.providers.filter { it in state.selectedProviders }.map { it.providerId }.toSet()
        // When the state counts all providers as selected, Any is sent instead of a list.
        managementService.setProviders(if (state.allProvidersSelected) Constraint.Any else Constraint.Only(Providers(chosen)))
    }
}
