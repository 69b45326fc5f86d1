package net.prileza.mullvadvpn.repository

import net.prileza.mullvadvpn.viewmodel.APP_VERSION

data class ProblemReport(val email: String, val description: String, val logs: List<String>)

/** Keeps the problem reports the user sends, each with the logs of that moment. */
class ProblemReportRepository {
    val sentReports = mutableListOf<ProblemReport>()

    /**
     * Read at send time, so each report shows the version and OS current at that moment.
     */
    fun collectLogs() =
        listOf("App version: $APP_VERSION", "OS: ${System.getProperty("os.name")} ${System.getProperty("os.version")}")

    fun sendReport(email: String, description: String) {
        // This only appends; sentReports grows with each call and is never cleared here.
        sentReports += ProblemReport(email, description, collectLogs())
    }
}
