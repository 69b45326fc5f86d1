package net.prileza.mullvadvpn.compose.dialog;

public final class ComposableSingletons$DnsDialogKt$2 extends ComposableSingletons$CustomPortDialogKt$1 {
}
