package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.repository.ProblemReportRepository

data class ViewLogsUiState(val allLines: List<String>)

class ViewLogsViewModel(problemReportRepository: ProblemReportRepository) {
    val uiState = MutableStateFlow(ViewLogsUiState(problemReportRepository.collectLogs())).asStateFlow()
}
