/*
 * Builds the login screen and connects it to LoginViewModel. Login collects the state, listens for
 * the create-account result and navigates to each destination the view model emits. LoginScreen
 * lays out the title, LoginContent and the create-account button. LoginContent shows the prompt or
 * error above LoginInput, which holds the account number field and the log-in button. Typing,
 * clearing and logging in all go to the view model, and the field shows state.accountNumberInput.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.compose.state.LoginUiState
import net.prileza.mullvadvpn.compose.textfield.prilezaTextFieldColors
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.LoginViewModel
import results.ScreenState

/** The create-account confirmation comes back as a Boolean. */
@Composable
fun Login(navigator: Navigator) {
    val viewModel = koinViewModel<LoginViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Remembered, so the same result state is kept across recompositions.
    remember { ScreenState(navigator, LoginDestination, Boolean::class) }.onNavResult(ViewModelEventDispatcher(viewModel, 5))
    // popUpToRoot is set for every emitted destination except DeviceListDestination. The
    // collection restarts only if the view model instance changes.
    LaunchedEffect(viewModel) { viewModel.uiSideEffect.collect { navigator.navigate(it, popUpToRoot = it !is DeviceListDestination) } }
    // Clearing the field is sent as an account number change to the empty string.
    LoginScreen(
        state, remember { SnackbarHostState() }, viewModel::login, { navigator.navigate(CreateAccountConfirmationDestination) },
        ScreenSelectorLambda(navigator, 21), viewModel::onAccountNumberChange, { viewModel.onAccountNumberChange("") }, 0, 0,
    )
}

@Composable
fun LoginScreen(
    state: LoginUiState, snackbarHostState: SnackbarHostState, onLoginClick: (String) -> Unit, onCreateAccountClick: () -> Unit,
    onSettingsClick: () -> Any?, onAccountNumberChange: (String) -> Unit, onClearClick: () -> Unit, changed: Int, defaults: Int,
): Any = AccountScaffold("Login", snackbarHostState, actions = { SettingsAction(onSettingsClick) }) {
    LoginContent(state, onAccountNumberChange, onLoginClick, onClearClick, 0)
    // Disabled while the state is loading.
    VariantButton("Create account", onCreateAccountClick, isEnabled = !state.isLoading)
}

@Composable
fun ColumnScope.LoginContent(
    state: LoginUiState, onAccountNumberChange: (String) -> Unit, onLoginClick: (String) -> Unit, onClearClick: () -> Unit, changed: Int,
): Any {
    // An error replaces the prompt rather than appearing beside it.
    Text(state.error ?: "Enter your account number")
    return LoginInput(state, onLoginClick, onAccountNumberChange, onClearClick, 0)
}

@Composable
@JvmName("recomposeLogin")
fun LoginInput(
    state: LoginUiState, onLoginClick: (String) -> Unit, onAccountNumberChange: (String) -> Unit, onClearClick: () -> Unit, changed: Int,
): Any {
    val input = state.accountNumberInput
    // The Done key sends the text as shown. The clear icon appears only while the input is not
    // empty.
    OutlinedTextField(
        input, onAccountNumberChange, Modifier.fillMaxWidth(),
        placeholder = { Text("0000 0000 0000 0000") },
        trailingIcon = { if (input.isNotEmpty()) IconButton(onClearClick) { Icon(Icons.Default.Clear, "Clear") } },
        isError = state.error != null,
        keyboardActions = KeyboardActions(onDone = { onLoginClick(input) }),
        singleLine = true,
        colors = prilezaTextFieldColors(),
    )
    // Disabled for empty input; isLoading is passed on to the button.
    return PrimaryButton("Log in", { onLoginClick(input) }, isEnabled = input.isNotEmpty(), isLoading = state.isLoading)
}

/**
 * A false result does nothing.
 */
fun onLoginResult(viewModel: LoginViewModel, createAccount: Boolean): Any = if (createAccount) viewModel.createAccount() else Unit

fun openSettingsFromLogin(navigator: Navigator): Any = navigator.navigate(SettingsDestination)
