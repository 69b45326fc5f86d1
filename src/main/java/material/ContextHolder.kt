package material

import androidx.compose.material3.SnackbarHostState

/** What the account and welcome screens show short messages in. */
class ContextHolder(val snackbarHostState: SnackbarHostState = SnackbarHostState())
