/*
 * Binds a navigation.Navigator to one of nine result or click handlers chosen by a variant number,
 * so a screen can hand out a single-argument callback that already holds its navigator. On invoke
 * the argument is cast or unboxed to the type the chosen handler takes and forwarded along with
 * the navigator.
 */
package net.prileza.mullvadvpn.compose.screen;

import java.util.List;

import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting;
import net.prileza.mullvadvpn.lib.model.CustomList;
import net.prileza.mullvadvpn.lib.model.Device;
import net.prileza.mullvadvpn.lib.model.Mtu;

public final class ScreenEventDispatcher implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final navigation.Navigator navigator;

    public ScreenEventDispatcher(navigation.Navigator navigator, int variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object value) {
        // Variants 0 to 7 are explicit, and 8 or any other value uses the welcome navigation
        // handler. Cases 1 and 4 unbox a Boolean, so they throw on null. Case 6 passes the
        // argument on as a raw List with no check of its elements.
        switch (this.variant) {
            case 0:
                return ApiAccessListScreenKt.onApiAccessMethodClick(this.navigator, (ApiAccessMethodSetting) value);
            case 1:
                return ApiAccessMethodDetailsScreenKt.handleDetailsResult(this.navigator, ((Boolean) value).booleanValue());
            case 2:
                return CustomListsScreenKt.onCustomListClick(this.navigator, (CustomList) value);
            case 3:
                return DeviceListScreenKt.onDeviceClick(this.navigator, (Device) value);
            case 4:
                return EditApiAccessMethodScreenKt.handleEditApiAccessMethodResult(this.navigator, ((Boolean) value).booleanValue());
            case 5:
                return OutOfTimeScreenKt.navigateFromOutOfTime(this.navigator, (events.NavigationEvent) value);
            case 6:
                return VpnSettingsScreenKt.handleListResult(this.navigator, (List) value);
            case 7:
                return VpnSettingsScreenKt.handleMtuResult(this.navigator, (Mtu) value);
            default:
                return WelcomeScreenKt.navigateFromWelcome(this.navigator, (events.NavigationEvent) value);
        }
    }
}
