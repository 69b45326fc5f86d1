// Stand-in for the library's handle on a dialog it shows: dismissing it closes the dialog.
package U1

class q_2(private val onDismiss: () -> Unit) {
    fun dismiss() = onDismiss()
}
