/*
 * Lists the API access methods and lets the user open one, add one or read about the feature.
 * ApiAccessList collects the view model's state and wires navigation callbacks into
 * recomposeApiAccessListContent. That function puts a titled scaffold with back and info actions
 * around a LazyColumn. Each row shows a method's name and whether it is in use, on or off, and an
 * Add button follows the rows.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import navigation.*
import net.prileza.mullvadvpn.compose.button.PrimaryButton
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.ApiAccessListUiState
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting
import net.prileza.mullvadvpn.viewmodel.ApiAccessListViewModel

/**
 * Adding opens the edit destination with its default arguments, while opening an existing method
 * goes to its details by id; the trailing 0 is the changed flags.
 */
@Composable
fun ApiAccessList(navigator: Navigator) = recomposeApiAccessListContent(
    koinViewModel<ApiAccessListViewModel>().uiState.collectAsState().value,
    { navigator.navigate(EditApiAccessMethodDestination()) },
    ScreenEventDispatcher(navigator, 0),
    ScreenSelectorLambda(navigator, 5),
    ScreenSelectorLambda(navigator, 4),
    0,
)

@Composable
fun recomposeApiAccessListContent(
    state: ApiAccessListUiState, onAddMethodClick: () -> Unit, onApiAccessMethodClick: (ApiAccessMethodSetting) -> Any?,
    onApiAccessInfoClick: () -> Any?, onBackClick: () -> Any?, changed: Int,
): Any = Scaffolding(
    "API access",
    navigationIcon = { NavigateUpButton(onBackClick) },
    actions = { IconButton(onApiAccessInfoClick as () -> Unit) { Icon(Icons.Default.Info, "About API access") } },
) {
    // ScreenContentDispatcher bundles the state and callbacks into the LazyColumn content and is
    // cast to the LazyListScope receiver type that LazyColumn expects.
    LazyColumn(it, content = ScreenContentDispatcher(state, onAddMethodClick, onApiAccessMethodClick, onApiAccessInfoClick) as LazyListScope.() -> Unit)
}

fun LazyListScope.apiAccessListItems(state: ApiAccessListUiState, onAddMethodClick: () -> Unit, onApiAccessMethodClick: (ApiAccessMethodSetting) -> Unit) {
    items(state.apiAccessMethodSettings) {
        // The checks run in order, so matching the current method's id wins over enabled: the
        // current method reads In use even when disabled. With no current method, each row falls
        // back to On or Off.
        val status = if (it.id == state.currentApiAccessMethodSetting?.id) "In use" else if (it.enabled) "On" else "Off"
        ListItem({ Text(it.name) }, Modifier.clickable { onApiAccessMethodClick(it) }, supportingContent = { Text(status) })
    }
    // Add is one more item after all the methods, so it scrolls with them and still shows when the
    // list is empty.
    item { PrimaryButton("Add", onAddMethodClick) }
}

/**
 * The destination takes the setting's raw id value, not the wrapper.
 */
fun onApiAccessMethodClick(navigator: Navigator, setting: ApiAccessMethodSetting): Any =
    navigator.navigate(ApiAccessMethodDetailsDestination(setting.id.value))

fun navigateUpFromApiAccessList(navigator: Navigator): Any = navigator.navigateUp()

/**
 * Opens the shared info dialog with a one-line explanation of API access.
 */
fun openApiAccessInfo(navigator: Navigator): Any = navigator.navigate(InfoDialogDestination("The ways the app can reach the API."))

// Preview callbacks: they do nothing.
fun onApiAccessItemClick(item: ApiAccessItem): Any = Unit

fun onApiAccessItemInfoClick(item: ApiAccessItem): Any = Unit

fun onApiAccessMethodClick(setting: ApiAccessMethodSetting): Any = Unit

fun onApiAccessMethodInfoClick(setting: ApiAccessMethodSetting): Any = Unit

fun onApiAccessItemEditClick(item: ApiAccessItem): Any = Unit
