/*
 * Shows the daemon's relay overrides and imports or clears them, reporting each outcome as a text
 * message on a buffered channel.
 */
package net.prileza.mullvadvpn.viewmodel

import android.net.Uri
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.RelayOverride

/** [overrides] is null until the daemon's settings are known. */
data class ServerIpOverridesUiState(val overrides: List<RelayOverride>? = null)

class ServerIpOverridesViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    /**
     * The overrides stay null until settings arrive, then follow every settings change.
     */
    val uiState = managementService.settings.map { ServerIpOverridesUiState(it?.relayOverrides) }
        .stateIn(scope, SharingStarted.Eagerly, ServerIpOverridesUiState())
    private val messages = Channel<String>(Channel.BUFFERED)
    val uiSideEffect = messages.receiveAsFlow()

    fun importText(text: String) = scope.launch {
        // An exception counts the same as a false result from the service: both report a failed
        // import.
        val imported = runCatching { managementService.applyRelayOverrides(text) }.getOrDefault(false)
        messages.send(if (imported) "Import successful, overrides active" else "Import failed, invalid input")
    }

    fun importFile(uri: Uri) {
        // Reads the file synchronously on the caller's thread. A null path or a read error gives
        // the unreadable-file message, and trySend is used because this function does not suspend.
        runCatching { File(uri.path!!).readText() }.onSuccess(::importText).onFailure { messages.trySend("Import failed, unreadable file") }
    }

    fun resetOverrides() = scope.launch {
        managementService.clearAllRelayOverrides()
        messages.send("Overrides cleared")
    }
}
