/*
 * Keeps one SnackbarHostState, a new one unless the caller passes its own.
 */
package material

import androidx.compose.material3.SnackbarHostState

class ContextHolder(val snackbarHostState: SnackbarHostState = SnackbarHostState())
