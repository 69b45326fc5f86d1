/*
 * Shows whether server IP overrides are active and offers to import them from a file or from text,
 * or to clear them. restartServerIpOverrides wires ServerIpOverridesViewModel to the stateless
 * content. Text-import and reset results coming back through the navigator go to importText and
 * resetOverrides, and the view model's side-effect messages appear as snackbars. The content keeps
 * a local choosing flag that swaps the bottom bar between the main buttons and the two import
 * choices. A file is picked with an AWT FileDialog and turned into a file URI.
 */
package net.prileza.mullvadvpn.compose.screen

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.*
import java.awt.FileDialog
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.cell.InformationComposeCell
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.*
import results.ScreenState

@Composable
fun restartServerIpOverrides(navigator: Navigator, importTextResult: ScreenState<String>, resetResult: ScreenState<Boolean>, changed: Int): Any {
    val viewModel = koinViewModel<ServerIpOverridesViewModel>()
    val snackbarHostState = remember { SnackbarHostState() }
    importTextResult.onNavResult(viewModel::importText)
    resetResult.onNavResult { viewModel.resetOverrides() }
    // collectLatest cancels a snackbar still showing when a newer message arrives, so only the
    // latest one stays up.
    LaunchedEffect(Unit) { viewModel.uiSideEffect.collectLatest { snackbarHostState.showSnackbar(it) } }
    // For the file import, a cancelled dialog gives null and the let skips the dispatch. The
    // snackbar host is passed on so the content and the side-effect collector share it.
    return recomposeServerIpOverridesContent(
        viewModel.uiState.collectAsState().value,
        ScreenProviderLambda(navigator, 0),
        ScreenProviderLambda(navigator, 1),
        ScreenProviderLambda(navigator, 3),
        { chooseOverridesFile()?.let(ViewModelEventDispatcher(viewModel, 7)) },
        ScreenProviderLambda(navigator, 2),
        snackbarHostState, 0, 0,
    )
}

@Composable
fun recomposeServerIpOverridesContent(
    state: ServerIpOverridesUiState, onBackClick: () -> Any?, onInfoClick: () -> Any?, onResetClick: () -> Any?,
    onImportByFileClick: () -> Unit, onImportByTextClick: () -> Any?, snackbarHostState: SnackbarHostState?, changed: Int, defaults: Int,
): Any {
    val choosing = remember { mutableStateOf(false) }
    val hide = { `ServerIpOverridesScreenKt$ServerIpOverridesScreen$4`.updateVisibility(choosing, false) }
    // A null list and an empty list both count as inactive. The flag picks the info text and goes
    // to the Clear button.
    val active = !state.overrides.isNullOrEmpty()
    return ScaffoldingWithBottomBar(
        "Server IP override",
        navigationIcon = { NavigateUpButton(onBackClick) },
        bottomBar = {
            if (choosing.value) {
                PrimaryButton("Import file", ImportOverridesBottomSheetLambda(onImportByFileClick, hide, 0))
                PrimaryButton("Import via text", ImportOverridesBottomSheetLambda(onImportByTextClick, hide, 1))
            } else {
                PrimaryButton("Import new overrides", { `ServerIpOverridesScreenKt$ServerIpOverridesScreen$4`.updateVisibility(choosing, true) })
                NegativeButton("Clear overrides", onResetClick, active)
            }
        },
        snackbarHostState = snackbarHostState ?: remember { SnackbarHostState() },
    ) { modifier, _ ->
        Box(modifier) { InformationComposeCell(if (active) "Overrides active" else "Overrides inactive", onInfoClick) }
    }
}

/**
 * FileDialog is modal, so setting it visible blocks until the user picks a file or cancels; file
 * is null after a cancel.
 */
private fun chooseOverridesFile(): Uri? = FileDialog(null as java.awt.Frame?).run {
    isVisible = true
    file?.let { Uri.fromFile(File(directory, it)) }
}

fun handleOverridesUri(viewModel: ServerIpOverridesViewModel, uri: Uri): Any = viewModel.importFile(uri)

fun navigateUpFromOverrides(navigator: Navigator): Any = navigator.navigateUp()

fun openOverridesInfo(navigator: Navigator): Any = navigator.navigate(InfoDialogDestination("Overrides replace the IP addresses of the servers they name."))

fun openImportByText(navigator: Navigator): Any = navigator.navigate(ImportOverridesByTextDestination)

fun openResetOverrides(navigator: Navigator): Any = navigator.navigate(ResetServerIpOverridesConfirmationDestination)
