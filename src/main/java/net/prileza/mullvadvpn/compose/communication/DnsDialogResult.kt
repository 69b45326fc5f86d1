package net.prileza.mullvadvpn.compose.communication

/** A DNS dialog's change to the custom DNS list; [index] null adds a server. */
sealed interface DnsDialogResult {
    data class Save(val index: Int?, val address: String) : DnsDialogResult

    /**
     * Unlike Save, its index is never null.
     */
    data class Delete(val index: Int) : DnsDialogResult
}
