/*
 * Exposes a fixed state that carries the APP_VERSION constant as the version to show.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.flow.*

const val APP_VERSION = "2025.1"

data class AppInfoUiState(val version: String)

class AppInfoViewModel {
    val uiState = MutableStateFlow(AppInfoUiState(APP_VERSION)).asStateFlow()
}
