package net.prileza.mullvadvpn.compose.screen

/** The previews' no-op callbacks; each preview's `$` class extends this. */
open class PreviewCallbacks {
    companion object {
        @JvmStatic fun c(): Any = Unit
        @JvmStatic fun previewDismiss(): Any = Unit
        @JvmStatic fun previewConfirm(): Any = Unit
        @JvmStatic fun previewSendReport(): Any = Unit
        @JvmStatic fun previewClearSendResult(): Any = Unit
        @JvmStatic fun previewViewLogsClick(): Any = Unit
        @JvmStatic fun previewBackClick(): Any = Unit
        @JvmStatic fun previewInfoClick(): Any = Unit
        @JvmStatic fun previewResetClick(): Any = Unit
        @JvmStatic fun previewImportByFileClick(): Any = Unit
        @JvmStatic fun previewImportByTextClick(): Any = Unit
        @JvmStatic fun onAddClick(): Any = Unit
        @JvmStatic fun onBackClick(): Any = Unit
        @JvmStatic fun onInfoClick(): Any = Unit
        @JvmStatic fun onEditClick(): Any = Unit
        @JvmStatic fun onDeleteClick(): Any = Unit
        @JvmStatic fun onTestClick(): Any = Unit
        @JvmStatic fun onUseClick(): Any = Unit
        @JvmStatic fun onMethodClick(setting: Any?): Any = Unit
        @JvmStatic fun onToggle(enabled: Any?): Any = Unit
        @JvmStatic fun onTextChange(text: Any?): Any = Unit
        @JvmStatic fun onNameChange(name: Any?): Any = Unit
        @JvmStatic fun onTypeSelected(type: Any?): Any = Unit
        @JvmStatic fun onServerChange(server: Any?): Any = Unit
        @JvmStatic fun onPortChange(port: Any?): Any = Unit
        @JvmStatic fun onUsernameChange(username: Any?): Any = Unit
        @JvmStatic fun onCipherChange(cipher: Any?): Any = Unit
        @JvmStatic fun onAuthenticationToggle(enabled: Any?): Any = Unit
        @JvmStatic fun onPasswordChange(password: Any?): Any = Unit
        @JvmStatic fun previewEmailChange(email: Any?): Any = Unit
        @JvmStatic fun previewDescriptionChange(description: Any?): Any = Unit
    }
}
