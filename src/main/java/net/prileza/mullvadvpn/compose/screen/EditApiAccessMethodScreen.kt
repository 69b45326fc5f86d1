/*
 * Builds the form for adding or editing an API access method. recomposeEditApiAccessMethod takes
 * the method id from the current destination and gets the view model for it. Each field change
 * becomes a viewModel.update call with a copy of the form. recomposeProxyForm draws the server,
 * port and Shadowsocks fields, and FormField draws each text field. The two handlers at the end
 * take a Boolean save or discard result and either navigate up or show a snackbar message.
 */
package net.prileza.mullvadvpn.compose.screen

import android.content.Context
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.*
import events.EditTarget
import holders.ApiAccessMethodHolder
import layout.ScreenParams
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.PrimaryButton
import net.prileza.mullvadvpn.compose.cell.*
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.compose.state.ApiAccessMethodTypes.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.viewmodel.EditApiAccessMethodViewModel
import results.ScreenState
import ui.ContextHolder

@Composable
fun recomposeEditApiAccessMethod(destination: m3.c_2?, navigator: Navigator, saveResult: ScreenState<Boolean>, discardResult: ScreenState<Boolean>, changed: Int): Any {
    // Read once through remember, and the cast fails if the current destination is not an
    // EditApiAccessMethodDestination. A null id stays null rather than being wrapped in an
    // ApiAccessMethodId.
    val id = remember { (navigator.current as EditApiAccessMethodDestination).id }
    val viewModel = koinViewModel<EditApiAccessMethodViewModel>(id?.let(::ApiAccessMethodId))
    val form by viewModel.uiState.collectAsState()
    val update = viewModel::update
    // One handler writes form.password for both the Shadowsocks password and the SOCKS5
    // authentication password, so a password typed under one type is still in the form after
    // switching to the other.
    val onPasswordChanged = { s: String -> update { it.copy(password = s) } }
    val snackbarHostState = remember { SnackbarHostState() }
    val holder = ApiAccessMethodHolder(rememberCoroutineScope(), snackbarHostState)
    saveResult.onNavResult(ScreenContentDispatcher(EditTarget(navigator), holder, null, null, 2))
    discardResult.onNavResult(ScreenEventDispatcher(navigator, 4))
    // The close icon asks for confirmation only when the view model reports edits. The bottom
    // button navigates only when trySave returns a destination; a null return keeps the user on
    // the form.
    return ScaffoldingWithBottomBar(
        if (viewModel.editMode) "Edit method" else "Add method",
        navigationIcon = { NavigateCloseButton { if (viewModel.edited) navigator.navigate(DiscardChangesDestination) else navigator.navigateUp() } },
        bottomBar = { PrimaryButton(if (viewModel.editMode) "Save" else "Add", { viewModel.trySave()?.let { navigator.navigate(it) } }) },
        snackbarHostState = snackbarHostState,
    ) { modifier, _ ->
        Column(modifier.verticalScroll(rememberScrollState())) {
            FormField(form.name, "Name", form.nameError) { s -> update { it.copy(name = s) } }
            // Picking a type changes only form.type, so values typed for the previous type stay in
            // the form.
            ApiAccessMethodTypes.entries.forEach { type -> SelectableCell(type.label, form.type == type, { update { it.copy(type = type) } }) }
            recomposeProxyForm(form, { s -> update { it.copy(serverIp = s) } }, { s -> update { it.copy(port = s) } }, onPasswordChanged, { c -> update { it.copy(cipher = c) } }, 0)
            if (form.type == SOCKS5_REMOTE) SwitchComposeCell("Authentication", form.enableAuthentication, { on -> update { it.copy(enableAuthentication = on) } })
            if (form.type == SOCKS5_REMOTE && form.enableAuthentication) {
                FormField(form.username, "Username", null) { s -> update { it.copy(username = s) } }
                FormField(form.password, "Password", null, true, onPasswordChanged)
            }
        }
    }
}

/**
 * When there is an error, its text replaces the label and the field is marked as in error; secret
 * fields mask the typed characters.
 */
@Composable
private fun FormField(value: String, label: String, error: String?, secret: Boolean = false, onValueChange: (String) -> Unit) = OutlinedTextField(
    value, onValueChange, Modifier.fillMaxWidth(), label = { Text(error ?: label) }, isError = error != null,
    visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None, singleLine = true,
)

/** The proxy's server and port, and a Shadowsocks proxy's password and cipher. */
@Composable
fun recomposeProxyForm(
    form: EditApiAccessFormData, onServerIpChanged: (String) -> Unit, onPortChanged: (String) -> Unit,
    onPasswordChanged: (String) -> Unit, onCipherChanged: (Cipher) -> Unit, changed: Int,
): Any = Column {
    FormField(form.serverIp, "Server", form.serverIpError, onValueChange = onServerIpChanged)
    FormField(form.port, "Port", form.portError, onValueChange = onPortChanged)
    if (form.type == SHADOWSOCKS) {
        FormField(form.password, "Password (optional)", null, true, onPasswordChanged)
        Cipher.entries.forEach { SelectableCell(it.label, form.cipher == it, { onCipherChanged(it) }) }
    }
}

@Composable
fun recomposeEditApiAccessMethodScreen(params: ScreenParams, changed: Int): Any {
    // One Boolean result state for the current destination is passed as both the save result and
    // the discard result, and the destination argument is null.
    val result = ScreenState(params.navigator, params.navigator.current, Boolean::class)
    return recomposeEditApiAccessMethod(null, params.navigator, result, result, changed)
}

/**
 * A false result keeps the screen open and shows the message through the holder's snackbar.
 */
fun handleApiAccessMethodSaved(target: EditTarget, holder: ApiAccessMethodHolder, contextHolder: ContextHolder?, context: Context?, saved: Boolean): Any =
    if (saved) target.navigator.navigateUp() else holder.showMessage("The method could not be saved")

/**
 * Only a true result leaves the screen; false does nothing.
 */
fun handleEditApiAccessMethodResult(navigator: Navigator, discard: Boolean): Any = if (discard) navigator.navigateUp() else Unit
