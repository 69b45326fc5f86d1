/*
 * Binds a VpnSettingsViewModel to one of three single-argument result handlers chosen by the
 * variant: a DNS dialog result, a selected Port or a Boolean toggle result.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.communication.DnsDialogResult;
import net.prileza.mullvadvpn.lib.model.Port;
import net.prileza.mullvadvpn.viewmodel.VpnSettingsViewModel;

public final class VpnSettingsEventDispatcher implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final VpnSettingsViewModel viewModel;

    public VpnSettingsEventDispatcher(VpnSettingsViewModel vpnSettingsViewModel, int variant) {
        this.variant = variant;
        this.viewModel = vpnSettingsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Variants 0 and 1 cast the argument to DnsDialogResult and Port. Any other value unboxes
        // a Boolean, which throws on null.
        switch (this.variant) {
            case 0:
                return VpnSettingsScreenKt.onDnsDialogResult(this.viewModel, (DnsDialogResult) value);
            case 1:
                return VpnSettingsScreenKt.onPortSelected(this.viewModel, (Port) value);
            default:
                return VpnSettingsScreenKt.onToggleResult(this.viewModel, ((Boolean) value).booleanValue());
        }
    }
}
