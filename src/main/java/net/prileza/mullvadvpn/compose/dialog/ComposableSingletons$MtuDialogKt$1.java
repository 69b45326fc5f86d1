package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$MtuDialogKt$1 extends ComposableSingletons$CustomPortDialogKt$1 {
}
