/*
 * A shared single-field value dialog, and a port dialog built on it. The port dialog keeps its
 * input to digits and checks it against the allowed ranges. A valid port goes back to the caller
 * through navigateBack.
 */
package net.prileza.mullvadvpn.compose.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.*
import androidx.compose.runtime.*
import navigation.Navigator
import net.prileza.mullvadvpn.lib.model.Port

/**
 * Submit is enabled only when there is no error and the value is not empty; onDismiss serves both
 * the dismiss request and Cancel.
 */
@Composable
internal fun ValueDialog(
    title: String, value: String, error: String?, onValueChange: (String) -> Any?, onConfirm: () -> Any?, onDismiss: () -> Any?,
    extraText: String? = null, onExtra: () -> Unit = {},
) = AlertDialog(
    onDismissRequest = onDismiss as () -> Unit,
    title = { Text(title) },
    text = { OutlinedTextField(value, onValueChange as (String) -> Unit, isError = error != null, supportingText = error?.let { { Text(it) } }) },
    confirmButton = { TextButton(onConfirm as () -> Unit, enabled = error == null && value.isNotEmpty()) { Text("Submit") } },
    dismissButton = {
        Row {
            // The extra button appears only when extraText is non-null.
            extraText?.let { TextButton(onExtra) { Text(it) } }
            TextButton(onDismiss as () -> Unit) { Text("Cancel") }
        }
    },
)

data class CustomPortNavArgs(val customPort: Port?, val allowedPortRanges: List<IntRange>)

/**
 * A port is valid when it parses as an Int and falls in any of the ranges. With [1..65535], "443"
 * gives Port(443), while "0", "70000" and "" give null.
 */
fun parsePort(text: String, ranges: List<IntRange>): Port? =
    text.toIntOrNull()?.takeIf { port -> ranges.any { port in it } }?.let(::Port)

@Composable
internal fun CustomPortDialog(title: String, navArgs: CustomPortNavArgs, navigator: Navigator, onDismiss: () -> Any?) {
    // Starts from the current port's digits, or empty when there is no port.
    var input by remember { mutableStateOf(navArgs.customPort?.value?.toString().orEmpty()) }
    val ranges = navArgs.allowedPortRanges
    // The range hint shows only for non-empty input that fails to parse, and typing "4a3" keeps
    // "43". Submit returns to the caller only when the port parses.
    ValueDialog(
        title, input, "Valid ranges: ${ranges.joinToString()}".takeIf { input.isNotEmpty() && parsePort(input, ranges) == null }, { input = it.filter(Char::isDigit) },
        DialogStateSupplier(1, { text: String -> parsePort(text, ranges)?.let { navigator.navigateBack(it) } }, input), onDismiss,
    )
}

/**
 * Trims surrounding spaces before saving.
 */
fun submitCustomPort(onSave: (String) -> Unit, input: String): Any = onSave(input.trim())
