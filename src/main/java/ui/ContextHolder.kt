/*
 * Pairs a snackbar host state with an optional navigator; both have defaults.
 */
package ui

import androidx.compose.material3.SnackbarHostState
import navigation.Navigator

class ContextHolder(val snackbarHostState: SnackbarHostState = SnackbarHostState(), val navigator: Navigator? = null)
