/*
 * A confirmation dialog for destructive actions. The confirm button uses the theme's error colour
 * and reads Delete unless confirmationText is given, and onBack serves both Cancel and a dismiss
 * request. The two recompose functions only forward their arguments to it, one wrapping a plain
 * String in an AnnotatedString first.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.*

@Composable
fun NegativeConfirmationDialog(
    message: AnnotatedString,
    onConfirm: () -> Any?,
    onBack: () -> Any?,
    messageStyle: TextStyle? = null,
    details: String? = null,
    confirmationText: String? = null,
    cancelText: String? = null,
) = AlertDialog(
    onBack as () -> Unit,
    { TextButton(onConfirm as () -> Unit, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)) { Text(confirmationText ?: "Delete") } },
    dismissButton = { TextButton(onBack as () -> Unit) { Text(cancelText ?: "Cancel") } },
    text = {
        Column {
            // Without messageStyle the message takes the surrounding LocalTextStyle.
            Text(message, style = messageStyle ?: LocalTextStyle.current)
            // A details line is added only when details is non-null.
            details?.let { Text(it) }
        }
    },
)

/**
 * Passes the arguments on in the dialog's own parameter order.
 */
@Composable
fun recomposeNegativeConfirmation(
    message: AnnotatedString, messageStyle: TextStyle?, details: String?, confirmationText: String?, cancelText: String?,
    onConfirm: () -> Unit, onBack: () -> Unit, changed: Int, defaults: Int,
): Any = NegativeConfirmationDialog(message, onConfirm, onBack, messageStyle, details, confirmationText, cancelText)

@Composable
fun recomposeNegativeConfirmationText(
    message: String, messageStyle: TextStyle?, details: String?, confirmationText: String?, cancelText: String?,
    onConfirm: () -> Unit, onBack: () -> Unit, changed: Int, defaults: Int,
): Any = NegativeConfirmationDialog(AnnotatedString(message), onConfirm, onBack, messageStyle, details, confirmationText, cancelText)
