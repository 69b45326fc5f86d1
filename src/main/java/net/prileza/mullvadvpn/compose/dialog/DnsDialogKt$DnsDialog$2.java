package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function1;

final class DnsDialogKt$DnsDialog$2 {
    static Object changeInput(Function1 onDnsInputChange, String value) { return onDnsInputChange.invoke(value.trim()); }
}
