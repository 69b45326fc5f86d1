package net.prileza.mullvadvpn.compose.dialog;

import P3.k_2;

import R.a0_2;

import net.prileza.mullvadvpn.compose.state.EditCustomListNameUiState;
import net.prileza.mullvadvpn.lib.model.Device;
import net.prileza.mullvadvpn.viewmodel.DnsDialogViewState;
import net.prileza.mullvadvpn.viewmodel.MtuDialogUiState;

/**
 * Runs one dialog action by passing handler and value to a helper; the types of both depend on
 * variant.
 */
public final class DialogStateSupplier
implements P3.a_2 {
    // Selects which dialog action this instance runs.
    public final int variant;
    public final Object handler;
    public final Object value;

    public DialogStateSupplier(int variant, Object handler, Object value) {
        this.variant = variant;
        this.handler = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Any variant other than 0 to 4 treats handler as a navigator and value as the Device
            // to remove.
            default: {
                return RemoveDeviceConfirmationDialogKt.confirmRemoveDevice((n3.f_2)this.handler, (Device)this.value);
            }
            case 4: {
                return MtuDialogKt.submitMtu((k_2)this.handler, (MtuDialogUiState)this.value);
            }
            case 3: {
                return EditCustomListNameDialogKt.submitCustomListName((k_2)this.handler, (EditCustomListNameUiState)this.value);
            }
            case 2: {
                return DnsDialogKt.submitDns((k_2)this.handler, (DnsDialogViewState)this.value);
            }
            case 1: {
                return CustomPortDialogKt.submitCustomPort((k_2)this.handler, (String)this.value);
            }
            // Case 0 leaves the switch and calls the create action with the handler and the state
            // below.
            case 0: 
        }
        k_2 onCreate = (k_2)this.handler;
        return CreateCustomListDialogKt.submitCreateCustomList(onCreate, (a0_2)this.value);
    }
}
