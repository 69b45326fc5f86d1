package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.material3.*
import androidx.compose.runtime.*
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.Navigator
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.CreateCustomListUiState
import net.prileza.mullvadvpn.compose.textfield.prilezaTextFieldColors
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.CustomListId
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel

/** Creates a list, then, unless opened on a location, opens its locations. (Named apart from this file's Java classes.) */
@Composable
fun CreateCustomListDialogEntry(navigator: Navigator) {
    val location = remember { (navigator.current as CreateCustomListDestination).locationCode }
    val viewModel = koinViewModel<CustomListsViewModel>()
    val error by viewModel.error.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.uiSideEffect.receiveAsFlow().collect {
            closeCreateCustomList(navigator)
            if (location == null) navigator.navigate(CustomListLocationsDestination((it as CustomListId).value, true))
        }
    }
    recomposeCreateCustomList(CreateCustomListUiState(error), { viewModel.create(it, location) }, { viewModel.error.value = null }, { closeCreateCustomList(navigator) }, 0)
}

@Composable
fun recomposeCreateCustomList(state: CreateCustomListUiState, onCreate: (String) -> Unit, onInputChanged: () -> Unit, onDismiss: () -> Unit, changed: Int): Any {
    val name = remember { mutableStateOf("") }
    return InputDialog("New list", name.value, state.error, { `CreateCustomListDialogKt$CreateCustomListDialog$1`.a(name, onInputChanged, it) }, {
        submitCreateCustomList(onCreate, name)
    }, onDismiss)
}

@Composable
fun InputDialog(title: String, value: String, error: String?, onValueChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onConfirm, enabled = value.isNotBlank()) { Text("Save") } },
    dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
    title = { Text(title) },
    text = { TextField(value, onValueChange, singleLine = true, isError = error != null, supportingText = { Text(error ?: "") }, colors = prilezaTextFieldColors()) },
)

fun submitCreateCustomList(onCreate: (String) -> Unit, name: MutableState<String>): Any = onCreate(name.value)

@JvmName("c")
fun closeCreateCustomList(navigator: Navigator): Any = navigator.navigateUp()

/** A preview's action: does nothing. */
@JvmName("g")
fun previewCreateCustomListAction(): Any = Unit
