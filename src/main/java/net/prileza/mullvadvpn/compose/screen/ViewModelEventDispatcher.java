/*
 * Pairs one captured object with one of eleven single-argument handlers chosen by the variant,
 * giving screens a Function1 that routes a UI event or result to that object. Most targets are
 * view models, but cases 0, 2 and 9 take a ViewLogsUiState, an auto-connect state and a
 * PackageManager. The target is held as Object and cast only inside the chosen case, so a mismatch
 * between the stored object and the variant surfaces as ClassCastException on the first invoke.
 */
package net.prileza.mullvadvpn.compose.screen;

import android.content.pm.PackageManager;
import android.net.Uri;

import net.prileza.mullvadvpn.lib.model.Port;
import net.prileza.mullvadvpn.viewmodel.AccountViewModel;
import net.prileza.mullvadvpn.viewmodel.DaitaViewModel;
import net.prileza.mullvadvpn.viewmodel.DeviceListViewModel;
import net.prileza.mullvadvpn.viewmodel.LoginViewModel;
import net.prileza.mullvadvpn.viewmodel.OutOfTimeViewModel;
import net.prileza.mullvadvpn.viewmodel.ServerIpOverridesViewModel;
import net.prileza.mullvadvpn.viewmodel.ShadowsocksSettingsViewModel;
import net.prileza.mullvadvpn.viewmodel.ViewLogsUiState;
import net.prileza.mullvadvpn.viewmodel.WelcomeViewModel;

public final class ViewModelEventDispatcher implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object target;

    public ViewModelEventDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Variants 0 to 9 are listed, and 10 or any other value reaches the welcome handler. Cases
        // 3 and 5 unbox a Boolean and so need a non-null one. Case 0's argument is a LazyListScope
        // rather than an event.
        switch (this.variant) {
            case 0:
                return ViewLogsScreenKt$Content$1.content((ViewLogsUiState) this.target, (androidx.compose.foundation.lazy.LazyListScope) value);
            case 1:
                return AccountScreenKt.handleAccountEvent((AccountViewModel) this.target, (events.NavigationEvent) value);
            case 2:
                return AutoConnectAndLockdownModeScreenKt.handleAutoConnectAction((autoconnect.AutoConnectState) this.target, (autoconnect.AutoConnectAction) value);
            case 3:
                return DaitaScreenKt.onDaitaChange((DaitaViewModel) this.target, ((Boolean) value).booleanValue());
            case 4:
                return DeviceListScreenKt.handleDeviceListEvent((DeviceListViewModel) this.target, (events.NavigationEvent) value);
            case 5:
                return LoginScreenKt.onLoginResult((LoginViewModel) this.target, ((Boolean) value).booleanValue());
            case 6:
                return OutOfTimeScreenKt.handleOutOfTimeEvent((OutOfTimeViewModel) this.target, (events.NavigationEvent) value);
            case 7:
                return ServerIpOverridesScreenKt.handleOverridesUri((ServerIpOverridesViewModel) this.target, (Uri) value);
            case 8:
                return ShadowsocksSettingsScreenKt.selectShadowsocksPort((ShadowsocksSettingsViewModel) this.target, (Port) value);
            case 9:
                return SplitTunnelingScreenKt.lookupPackage((PackageManager) this.target, (String) value);
            default:
                return WelcomeScreenKt.handleWelcomeEvent((WelcomeViewModel) this.target, (events.NavigationEvent) value);
        }
    }
}
