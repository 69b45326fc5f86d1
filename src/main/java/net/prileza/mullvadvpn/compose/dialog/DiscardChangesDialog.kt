/*
 * An error-coloured Discard confirmation: Discard navigates back with true, while Cancel or a
 * dismiss request navigates up with no result.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import navigation.Navigator

@Composable
fun recomposeDiscardChanges(navigator: Navigator, changed: Int): Any =
    NegativeConfirmationDialog(AnnotatedString("Discard unsaved changes?"), { navigator.navigateBack(true) }, { navigator.navigateUp() }, confirmationText = "Discard")
