/*
 * Shows one snackbar at a time: each message dismisses the current one, and onAction runs only
 * when the action is tapped.
 */
package holders

import androidx.compose.material3.*
import kotlinx.coroutines.*

class ApiAccessMethodHolder(private val scope: CoroutineScope, val snackbarHostState: SnackbarHostState) {
    fun showMessage(message: String, actionLabel: String? = null, onAction: () -> Unit = {}) {
        scope.launch {
            snackbarHostState.currentSnackbarData?.dismiss()
            if (snackbarHostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) onAction()
        }
    }
}
