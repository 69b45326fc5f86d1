/*
 * Seven package-private classes, each extending PreviewCallbacks with an empty body, so each
 * shares whatever PreviewCallbacks defines under its own class name. None adds or overrides a
 * member.
 */
package net.prileza.mullvadvpn.compose.dialog;

import net.prileza.mullvadvpn.compose.screen.PreviewCallbacks;

class ChangelogDialogKt$PreviewChangelogDialogWithTwoLongItems$1 extends PreviewCallbacks {}

class ComposableSingletons$ChangelogDialogKt$1 extends PreviewCallbacks {}

class ComposableSingletons$ChangelogDialogKt$2 extends PreviewCallbacks {}

class ComposableSingletons$NegativeConfirmationDialogKt$1 extends PreviewCallbacks {}

class ComposableSingletons$NegativeConfirmationDialogKt$2 extends PreviewCallbacks {}

class ComposableSingletons$ResetServerIpOverridesConfirmationDialogKt$1 extends PreviewCallbacks {}

class SaveApiAccessMethodDialogKt$PreviewSaveApiAccessMethodDialog$1 extends PreviewCallbacks {}
