/*
 * Holds the problem report form and sends it through ProblemReportRepository, and exposes the
 * collected log lines for viewing.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.repository.ProblemReportRepository

data class ReportProblemUiState(val email: String = "", val description: String = "", val sent: Boolean = false)

class ReportProblemViewModel(private val problemReportRepository: ProblemReportRepository) {
    private val state = MutableStateFlow(ReportProblemUiState())
    val uiState = state.asStateFlow()

    fun updateEmail(email: String) = state.update { it.copy(email = email) }

    fun updateDescription(description: String) = state.update { it.copy(description = description) }

    fun sendReport() {
        // The email is trimmed, while the description is sent exactly as typed.
        problemReportRepository.sendReport(state.value.email.trim(), state.value.description)
        // Only the description is cleared, so the email stays for another report. sent stays true
        // until clearSendResult is called.
        state.update { it.copy(description = "", sent = true) }
    }

    fun clearSendResult() = state.update { it.copy(sent = false) }
}

data class ViewLogsUiState(val allLines: List<String>)

class ViewLogsViewModel(problemReportRepository: ProblemReportRepository) {
    /**
     * The logs are collected once, when the model is made.
     */
    val uiState = MutableStateFlow(ViewLogsUiState(problemReportRepository.collectLogs())).asStateFlow()
}
