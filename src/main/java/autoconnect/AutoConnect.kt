package autoconnect

import kotlinx.coroutines.flow.MutableStateFlow

/** Auto-connect and lockdown mode, kept by the app: the daemon's settings have no such fields. */
class AutoConnectState {
    val autoConnect = MutableStateFlow(false)
    val lockdownMode = MutableStateFlow(false)

    /**
     * Each action sets only its own flag and leaves the other as it was. A StateFlow emits nothing
     * when the new value equals the old one.
     */
    fun apply(action: AutoConnectAction) {
        when (action) {
            is AutoConnectAction.SetAutoConnect -> autoConnect.value = action.enabled
            is AutoConnectAction.SetLockdownMode -> lockdownMode.value = action.enabled
        }
    }
}

sealed interface AutoConnectAction {
    data class SetAutoConnect(val enabled: Boolean) : AutoConnectAction

    data class SetLockdownMode(val enabled: Boolean) : AutoConnectAction
}
