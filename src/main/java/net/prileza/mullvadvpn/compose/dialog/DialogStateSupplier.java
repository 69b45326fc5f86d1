/*
 * Defers a dialog's submit or confirm action until invoked, holding the handler to call and the
 * value to give it. For variants 0 to 4 the handler is a Function1 and the value holds the
 * dialog's input: a MutableState, a string or a UI state. Any other variant treats the handler as
 * a navigator and the value as the Device to remove.
 */
package net.prileza.mullvadvpn.compose.dialog;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import net.prileza.mullvadvpn.compose.state.EditCustomListNameUiState;
import net.prileza.mullvadvpn.lib.model.Device;
import net.prileza.mullvadvpn.viewmodel.DnsDialogViewState;
import net.prileza.mullvadvpn.viewmodel.MtuDialogUiState;

public final class DialogStateSupplier
implements kotlin.jvm.functions.Function0 {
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
        // Variant 0 falls out of the switch to the create-custom-list submit below. The
        // constructor checks nothing, so a wrong handler or value type surfaces only here, as a
        // ClassCastException.
        switch (this.variant) {
            default: {
                return RemoveDeviceConfirmationDialogKt.confirmRemoveDevice((navigation.Navigator)this.handler, (Device)this.value);
            }
            case 4: {
                return MtuDialogKt.submitMtu((Function1)this.handler, (MtuDialogUiState)this.value);
            }
            case 3: {
                return EditCustomListNameDialogKt.submitCustomListName((Function1)this.handler, (EditCustomListNameUiState)this.value);
            }
            case 2: {
                return DnsDialogKt.submitDns((Function1)this.handler, (DnsDialogViewState)this.value);
            }
            case 1: {
                return CustomPortDialogKt.submitCustomPort((Function1)this.handler, (String)this.value);
            }
            case 0: 
        }
        return CreateCustomListDialogKt.submitCreateCustomList((Function1)this.handler, (MutableState)this.value);
    }
}
