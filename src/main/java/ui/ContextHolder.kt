package ui

import androidx.compose.material3.SnackbarHostState

class ContextHolder(val snackbarHostState: SnackbarHostState = SnackbarHostState())
