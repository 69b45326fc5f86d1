/*
 * Builds the relay filter screen: an ownership choice and a provider checklist in a lazy list,
 * with an apply button. Filter collects FilterScreenViewModel's state, remembers whether each
 * section is expanded and builds the list body. filterItems lays out the headers and rows, taking
 * row keys and content types from FilterScreenKt$FilterScreen$3. Each selection goes to the view
 * model as it is made, and viewModel.apply runs only when the apply button is pressed.
 * restartOwnershipFilter and restartProviderFilter draw the same choices in a plain column.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.*
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.*
import androidx.compose.ui.graphics.Color
import filter.FilterScreenViewModel
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.ApplyButton
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*

@Composable
fun Filter(navigator: Navigator) {
    val viewModel = koinViewModel<FilterScreenViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Both sections start expanded. The states are remembered, so a collapse survives
    // recomposition but not leaving the screen.
    val expanded = remember { mutableStateOf(true) to mutableStateOf(true) }
    val allProviders: @Composable () -> Unit = { CheckboxCell("All providers", state.allProvidersSelected, viewModel::setAllProviders) }
    ScaffoldingWithBottomBar("Filter", navigationIcon = { NavigateUpButton(ScreenSelectorLambda(navigator, 20)) }, bottomBar = {
        ApplyButton({
            // Apply runs before navigating up, so the choices are applied while this screen is
            // still on the stack.
            viewModel.apply()
            navigateUpFromFilter(navigator)
        })
    }) { modifier, listState ->
        val body = FilterScreenBodyLambda(expanded.first, state, viewModel::setSelectedOwnership, expanded.second, viewModel::setSelectedProvider, allProviders as Function2<*, *, *>)
        LazyColumn(modifier, listState) { body(this) }
    }
}

fun LazyListScope.filterItems(
    uiState: RelayFilterUiState,
    ownershipExpanded: MutableState<Boolean>,
    onOwnershipSelected: (Ownership?) -> Unit,
    providersExpanded: MutableState<Boolean>,
    onProviderSelected: (Provider) -> Unit,
    allProviders: @Composable () -> Unit,
) {
    item { ExpandableComposeCell("Ownership", ownershipExpanded.value, { ownershipExpanded.value = it }) }
    if (ownershipExpanded.value) {
        // The Any row stands for a null ownership. Its background colour is passed as the raw bits
        // of Color.value turned into a Long, and restartFilterRow turns them back into the same
        // Color.
        item { restartFilterRow(uiState.selectedOwnership == null, MaterialTheme.colorScheme.surfaceContainer.value.toLong(), { onOwnershipSelected(null) }, 0) }
        // Each row's key is ownership_ plus the enum name, and every ownership row shares the
        // content type ownership.
        items(Ownership.entries, `FilterScreenKt$FilterScreen$3`::onOwnershipSelected, `FilterScreenKt$FilterScreen$3`::onOwnershipClick) {
            recomposeOwnershipFilter(this, it, uiState, onOwnershipSelected, 0)
        }
    }
    item { ExpandableComposeCell("Providers", providersExpanded.value, { providersExpanded.value = it }) }
    if (providersExpanded.value) {
        item { allProviders() }
        // Each key is provider_ plus the providerId, so providerIds must be unique in
        // uiState.providers, because LazyColumn rejects duplicate keys.
        items(uiState.providers, `FilterScreenKt$FilterScreen$3`::onProviderSelected, `FilterScreenKt$FilterScreen$3`::onProviderClick) {
            // The checked value is dropped; only the provider reaches onProviderSelected.
            recomposeProviderFilter(this, it, uiState, { provider, _ -> onProviderSelected(provider) }, 0)
        }
    }
}

/** The ownership choice that lets any relay through. */
@Composable
fun restartFilterRow(selected: Boolean, background: Long, onClick: () -> Unit, changed: Int): Any =
    SelectableCell("Any", selected, onClick, background = Color(background.toULong()))

@Composable
fun recomposeOwnershipFilter(scope: LazyItemScope, ownership: Ownership, uiState: RelayFilterUiState, onSelect: (Ownership?) -> Unit, changed: Int): Any =
    SelectableCell(ownership.name, uiState.selectedOwnership == ownership, { onSelect(ownership) })

@Composable
fun recomposeProviderFilter(scope: LazyItemScope, provider: Provider, uiState: RelayFilterUiState, onCheckedChange: (Provider, Boolean) -> Unit, changed: Int): Any =
    CheckboxCell(provider.providerId, provider in uiState.selectedProviders, { onCheckedChange(provider, it) })

@Composable
fun restartOwnershipFilter(viewModel: FilterScreenViewModel, uiState: RelayFilterUiState, onSelectionChange: (Ownership?) -> Unit, changed: Int): Any = Column {
    (listOf(null) + Ownership.entries).forEach {
        // null is drawn as Any. A click updates the view model first and then calls
        // onSelectionChange.
        SelectableCell(it?.name ?: "Any", uiState.selectedOwnership == it, {
            viewModel.setSelectedOwnership(it)
            onSelectionChange(it)
        })
    }
}

@Composable
fun restartProviderFilter(viewModel: FilterScreenViewModel, uiState: RelayFilterUiState, onSelectionChange: (Provider) -> Unit, changed: Int): Any = Column {
    uiState.providers.forEach {
        // The new checked state is ignored. The view model is told which provider was clicked, and
        // then the callback is called.
        CheckboxCell(it.providerId, it in uiState.selectedProviders, { _ ->
            viewModel.setSelectedProvider(it)
            onSelectionChange(it)
        })
    }
}

fun navigateUpFromFilter(navigator: Navigator): Any = navigator.navigateUp()
