package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.*

@Composable
fun NegativeConfirmationDialog(
    message: AnnotatedString,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    messageStyle: TextStyle? = null,
    details: String? = null,
    confirmationText: String = "Delete",
    cancelText: String = "Cancel",
) = AlertDialog(
    onBack,
    { TextButton(onConfirm, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error)) { Text(confirmationText) } },
    dismissButton = { TextButton(onBack) { Text(cancelText) } },
    text = {
        Column {
            Text(message, style = messageStyle ?: LocalTextStyle.current)
            details?.let { Text(it) }
        }
    },
)

@Composable
@JvmName("a")
fun recomposeNegativeConfirmation(
    message: AnnotatedString, messageStyle: TextStyle?, details: String?, confirmationText: String?, cancelText: String?,
    onConfirm: () -> Unit, onBack: () -> Unit, changed: Int, defaults: Int,
): Any = NegativeConfirmationDialog(message, onConfirm, onBack, messageStyle, details, confirmationText ?: "Delete", cancelText ?: "Cancel")

@Composable
@JvmName("b")
fun recomposeNegativeConfirmationText(
    message: String, messageStyle: TextStyle?, details: String?, confirmationText: String?, cancelText: String?,
    onConfirm: () -> Unit, onBack: () -> Unit, changed: Int, defaults: Int,
): Any = recomposeNegativeConfirmation(AnnotatedString(message), messageStyle, details, confirmationText, cancelText, onConfirm, onBack, changed, defaults)
