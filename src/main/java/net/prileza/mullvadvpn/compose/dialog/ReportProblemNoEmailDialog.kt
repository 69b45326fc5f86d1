/*
 * Builds a negative confirmation dialog warning that a report without an email gets no reply, with
 * "Send anyway" as its confirm label; confirmSendWithoutEmail goes back with a true result, while
 * dismissReportProblemNoEmail only navigates up.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator

@Composable
fun recomposeReportProblemNoEmail(navigator: Navigator, changed: Int): Any = NegativeConfirmationDialog(
    AnnotatedString("Without an email address we cannot reply."),
    DialogContentSupplier(navigator, 6),
    DialogContentSupplier(navigator, 7),
    confirmationText = "Send anyway",
)

fun confirmSendWithoutEmail(navigator: Navigator): Any = navigator.navigateBack(true)

fun dismissReportProblemNoEmail(navigator: Navigator): Any = navigator.navigateUp()
