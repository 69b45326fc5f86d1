// The `$` classes of the dialogs' previews.
package net.prileza.mullvadvpn.compose.dialog;

import net.prileza.mullvadvpn.compose.screen.PreviewCallbacks;

final class ChangelogDialogKt$PreviewChangelogDialogWithTwoLongItems$1 extends PreviewCallbacks {}

final class ComposableSingletons$ChangelogDialogKt$1 extends PreviewCallbacks {}

final class ComposableSingletons$ChangelogDialogKt$2 extends PreviewCallbacks {}

final class ComposableSingletons$NegativeConfirmationDialogKt$1 extends PreviewCallbacks {}

final class ComposableSingletons$NegativeConfirmationDialogKt$2 extends PreviewCallbacks {}

final class ComposableSingletons$ResetServerIpOverridesConfirmationDialogKt$1 extends PreviewCallbacks {}

final class SaveApiAccessMethodDialogKt$PreviewSaveApiAccessMethodDialog$1 extends PreviewCallbacks {}
