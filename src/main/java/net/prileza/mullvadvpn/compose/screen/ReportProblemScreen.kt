/*
 * Renders a problem-report form from ReportProblemViewModel's state and sends the report. A blank
 * email does not send at once; it navigates to a no-email confirmation, and any result coming back
 * through noEmailResult calls sendReport, ignoring the Boolean. Once state.sent is true, the form
 * gives way to a thank-you text and a button that clears the send result.
 */
package net.prileza.mullvadvpn.compose.screen

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import layout.ScreenParams
import navigation.Navigator
import net.prileza.mullvadvpn.compose.button.*
import net.prileza.mullvadvpn.compose.component.*
import net.prileza.mullvadvpn.compose.destinations.*
import net.prileza.mullvadvpn.di.koinViewModel
import net.prileza.mullvadvpn.viewmodel.ReportProblemViewModel
import results.ScreenState

@Composable
fun restartReportProblem(navigator: Navigator, noEmailResult: ScreenState<Boolean>, changed: Int): Any {
    val viewModel = koinViewModel<ReportProblemViewModel>()
    // A delegated local, so each read of state, including those inside the click lambdas below,
    // gets the value current at that moment.
    val state by viewModel.uiState.collectAsState()
    noEmailResult.onNavResult { viewModel.sendReport() }
    return Scaffolding("Report a problem", navigationIcon = { NavigateUpButton(ScreenSelectorLambda(navigator, 28)) }) {
        Column(it) {
            if (state.sent) {
                Text("Thanks for your report.")
                PrimaryButton("Report another problem", viewModel::clearSendResult)
            } else {
                OutlinedTextField(state.email, viewModel::updateEmail, Modifier.fillMaxWidth(), placeholder = { Text("Your email (optional)") })
                OutlinedTextField(state.description, viewModel::updateDescription, Modifier.fillMaxWidth(), placeholder = { Text("Describe your problem") }, minLines = 6)
                PrimaryButton("View app logs", ScreenSelectorLambda(navigator, 29))
                // Enabled only for a non-blank description. An email of only spaces counts as
                // blank, so "  " goes to the confirmation rather than sending.
                VariantButton("Send", { if (state.email.isBlank()) navigator.navigate(ReportProblemNoEmailDestination) else viewModel.sendReport() }, state.description.isNotBlank())
            }
        }
    }
}

@Composable
fun recomposeReportProblemScreen(params: ScreenParams, changed: Int): Any =
    restartReportProblem(params.navigator, ScreenState(params.navigator, ReportProblemDestination, Boolean::class), changed)

fun navigateUpFromReportProblem(navigator: Navigator): Any = navigator.navigateUp()

fun openViewLogs(navigator: Navigator): Any = navigator.navigate(ViewLogsDestination)
