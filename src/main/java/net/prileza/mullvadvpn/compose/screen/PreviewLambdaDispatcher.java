/*
 * Maps single-argument callback slots, used by screen previews and a few screen lambdas, onto
 * static handlers, so one Function1 class stands for thirty different callbacks. The variant,
 * fixed in the constructor, is the only state. invoke casts its single argument to the type the
 * chosen handler expects and returns whatever that handler returns. The cast happens inside the
 * selected case, so a value of the wrong type for that variant throws ClassCastException only when
 * invoked, not when the object is built.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.state.ApiAccessMethodTypes;
import net.prileza.mullvadvpn.lib.model.ApiAccessMethodSetting;
import net.prileza.mullvadvpn.lib.model.Cipher;
import net.prileza.mullvadvpn.lib.model.Constraint;
import net.prileza.mullvadvpn.lib.model.CustomList;
import net.prileza.mullvadvpn.lib.model.Device;
import net.prileza.mullvadvpn.lib.model.Ownership;
import net.prileza.mullvadvpn.lib.model.Provider;

public final class PreviewLambdaDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the handler in invoke. Values 0 to 28 each name one case, and anything else,
     * including 29 or a negative number, takes the default branch.
     */
    public final int variant;

    public PreviewLambdaDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return AccountScreenKt$PreviewAccountScreen$1.onTextChange((String) value);
            case 1:
                return ApiAccessListScreenKt$PreviewApiAccessList$1.onMethodClick((ApiAccessMethodSetting) value);
            case 2:
                // Case 2 and the default both take a navigation.ApiAccessItem but reach different
                // builders, so swapping these numbers would route the item to the other target.
                return ApiAccessMethodDetailsScreenKt$ApiAccessMethodDetails$8$1.build((navigation.ApiAccessItem) value);
            case 3:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onToggle((Boolean) value);
            case 4:
                return ComposableSingletons$DaitaScreenKt$1.onCheckedChange((Boolean) value);
            case 5:
                return ComposableSingletons$DaitaScreenKt$1.onToggle((Boolean) value);
            case 6:
                return ComposableSingletons$ImportOverridesByTextScreenKt$1.onTextChange((String) value);
            case 7:
                return ComposableSingletons$MultihopScreenKt$1.onToggle((Boolean) value);
            case 8:
                // Cases 8 and 9 both take a Constraint but reach different settings singletons, so
                // the number, not the argument type, decides which port handler runs.
                return ComposableSingletons$ShadowsocksSettingsScreenKt$1.onPortSelected((Constraint) value);
            case 9:
                return ComposableSingletons$Udp2TcpSettingsScreenKt$1.onPortSelected((Constraint) value);
            case 10:
                return CustomListLocationsScreenKt$PreviewCustomListLocationScreen$1.onSearchTermChange((String) value);
            case 11:
                return CustomListsScreenKt$PreviewAccountScreen$1.onCustomListClick((CustomList) value);
            case 12:
                return DeviceListScreenKt$PreviewDeviceListScreenContent$1.onDeviceClick((Device) value);
            case 13:
                // Cases 13 to 20 all target the edit-access-method preview, one per form field:
                // name, type, server, port, username, cipher, authentication toggle and password.
                // The port arrives as a String here.
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onNameChange((String) value);
            case 14:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onTypeSelected((ApiAccessMethodTypes) value);
            case 15:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onServerChange((String) value);
            case 16:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onPortChange((String) value);
            case 17:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onUsernameChange((String) value);
            case 18:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onCipherChange((Cipher) value);
            case 19:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onAuthenticationToggle((Boolean) value);
            case 20:
                return EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1.onPasswordChange((String) value);
            case 21:
                // Cases 21 to 24 route filter choices: ownership and provider each have a selected
                // handler and a click handler, and the Ownership or Provider cast is done per
                // case.
                return FilterScreenKt$FilterScreen$3.onOwnershipSelected((Ownership) value);
            case 22:
                return FilterScreenKt$FilterScreen$3.onOwnershipClick((Ownership) value);
            case 23:
                return FilterScreenKt$FilterScreen$3.onProviderSelected((Provider) value);
            case 24:
                return FilterScreenKt$FilterScreen$3.onProviderClick((Provider) value);
            case 25:
                return FilterScreenKt$PreviewFilterScreen$1.onOwnershipSelected((Ownership) value);
            case 26:
                return FilterScreenKt$PreviewFilterScreen$1.onToggle((Boolean) value);
            case 27:
                return LoginScreenKt$PreviewLoginScreen$1.onLogin((String) value);
            case 28:
                return LoginScreenKt$PreviewLoginScreen$1.onTextChange((String) value);
            // Variant 29 and every other unlisted value end here, building from a
            // navigation.ApiAccessItem just as case 2 does, but through a different target.
            default:
                return PrilezaAppKt$PrilezaApp$3$1$1.build((navigation.ApiAccessItem) value);
        }
    }
}
