/*
 * Replays one of fourteen screen, dialog or map composables from a subject, three further
 * arguments and a changed value, when invoked with a Composer and an Integer of changed flags. The
 * argument fields are typed Object and reused across variants, so each arm of invoke casts them
 * back to its own types, often in an order other than the field names suggest. The four
 * constructors differ only in declared parameter types and in which field takes which parameter.
 * The caller must therefore match constructor, argument order and variant, or a cast in invoke
 * throws ClassCastException.
 */
package net.prileza.mullvadvpn.compose.dialog;

import B.N_2;

import kotlin.jvm.functions.Function1;

import U1.G_2;

import androidx.compose.ui.Modifier;

import java.util.List;

import net.prileza.mullvadvpn.compose.screen.AppInfoScreenKt;
import net.prileza.mullvadvpn.compose.screen.AutoConnectAndLockdownModeScreenKt;
import net.prileza.mullvadvpn.compose.screen.EditApiAccessMethodScreenKt;
import net.prileza.mullvadvpn.compose.screen.FilterScreenKt;
import net.prileza.mullvadvpn.compose.screen.LoginScreenKt;
import net.prileza.mullvadvpn.compose.screen.ShadowsocksSettingsScreenKt;
import net.prileza.mullvadvpn.compose.screen.Udp2TcpSettingsScreenKt;
import net.prileza.mullvadvpn.compose.screen.VpnSettingsScreenKt;
import net.prileza.mullvadvpn.compose.state.CreateCustomListUiState;
import net.prileza.mullvadvpn.compose.state.EditCustomListNameUiState;
import net.prileza.mullvadvpn.compose.state.LoginUiState;
import net.prileza.mullvadvpn.compose.state.RelayFilterUiState;
import net.prileza.mullvadvpn.compose.state.ShadowsocksSettingsState;
import net.prileza.mullvadvpn.compose.state.Udp2TcpSettingsState;
import net.prileza.mullvadvpn.compose.state.VoucherDialogUiState;
import net.prileza.mullvadvpn.lib.map.MapKt;
import net.prileza.mullvadvpn.lib.map.data.CameraPosition;
import net.prileza.mullvadvpn.lib.map.data.GlobeColors;
import net.prileza.mullvadvpn.lib.model.Ownership;
import net.prileza.mullvadvpn.lib.model.Provider;
import net.prileza.mullvadvpn.viewmodel.AppInfoUiState;

public final class DialogScreenFunction
implements kotlin.jvm.functions.Function2 {
    // Selects which screen or dialog restart lambda this instance runs.
    public final int variant;
    /**
     * Passed as the first argument by every arm of invoke.
     */
    public final Object subject;
    /**
     * Passed second by every arm except variant 9, which passes it third, and variants 6 and 3,
     * which pass it last.
     */
    public final Object primaryArgument;
    /**
     * Passed third by variants 8, 6, 3 and 1, and fourth by every other arm.
     */
    public final Object tertiaryArgument;
    /**
     * Passed third by most arms, second by variants 9, 6 and 3, and fourth by variants 8 and 1.
     */
    public final Object secondaryArgument;
    public final int changed;

    /**
     * The callback types fixed here suit variants whose primary and tertiary arguments are Function1
     * and whose secondary is Function0.
     */
    public DialogScreenFunction(Object subject, Function1 primaryArgument, Function1 tertiaryArgument, kotlin.jvm.functions.Function0 secondaryArgument, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.primaryArgument = primaryArgument;
        this.tertiaryArgument = tertiaryArgument;
        this.secondaryArgument = secondaryArgument;
        this.changed = changed;
    }

    /**
     * Types only the primary argument, as kotlin.Function, and takes it last. Each parameter is
     * assigned to the field of the same name, so its position here says nothing about where invoke
     * passes it.
     */
    public DialogScreenFunction(Object subject, Object secondaryArgument, Object tertiaryArgument, kotlin.Function primaryArgument, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.secondaryArgument = secondaryArgument;
        this.tertiaryArgument = tertiaryArgument;
        this.primaryArgument = primaryArgument;
        this.changed = changed;
    }

    /**
     * Leaves all four arguments untyped, so no type is checked until invoke casts them for the
     * chosen variant.
     */
    public DialogScreenFunction(Object subject, Object primaryArgument, Object secondaryArgument, Object tertiaryArgument, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.primaryArgument = primaryArgument;
        this.secondaryArgument = secondaryArgument;
        this.tertiaryArgument = tertiaryArgument;
        this.changed = changed;
    }

    /**
     * Always sets variant 9; the secondary and tertiary arguments are the Function0 callbacks and
     * the primary is the Function1 callback.
     */
    public DialogScreenFunction(ShadowsocksSettingsState shadowsocksSettingsState, kotlin.jvm.functions.Function0 secondaryArgument, Function1 primaryArgument, kotlin.jvm.functions.Function0 tertiaryArgument, int changed) {
        this.variant = 9;
        this.subject = shadowsocksSettingsState;
        this.secondaryArgument = secondaryArgument;
        this.primaryArgument = primaryArgument;
        this.tertiaryArgument = tertiaryArgument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        Integer flags = (Integer)changedFlags;
        return switch (this.variant) {
            // Any variant outside 0 to 12 calls b5.a_2.c directly, returns Unit, and ignores
            // the flags passed in.
            default -> {
                // Sets the lowest bit of changed before passing it on; for example, a stored
                // changed of 6 gives 7 to updateChangedFlags.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                b5.a_2.c((p3.n_2)this.subject, (G_2)this.primaryArgument, (U1.l_2)this.secondaryArgument, (kotlin.jvm.functions.Function3)this.tertiaryArgument, composer, updatedChanged);
                yield kotlin.Unit.INSTANCE;
            }
            // Unlike the other arms, variant 12 replays the map rather than a screen or dialog,
            // from a modifier, a camera position, a list and globe colors.
            case 12 -> {
                yield MapKt.recomposeMap((Modifier)this.subject, (CameraPosition)this.primaryArgument, (List)this.secondaryArgument, (GlobeColors)this.tertiaryArgument, this.changed, composer, flags);
            }
            case 11 -> {
                yield VpnSettingsScreenKt.recomposeVpnSettings((m3.c_2)this.subject, (results.ScreenState)this.primaryArgument, (results.ScreenState)this.secondaryArgument, (results.ScreenState)this.tertiaryArgument, this.changed, composer, flags);
            }
            // Variants 10 and 0 share one shape: a Function1 from primaryArgument, then Function0
            // callbacks from secondaryArgument and tertiaryArgument in field order.
            case 10 -> {
                yield Udp2TcpSettingsScreenKt.recomposeUdp2TcpSettings((Udp2TcpSettingsState)this.subject, (Function1)this.primaryArgument, (kotlin.jvm.functions.Function0)this.secondaryArgument, (kotlin.jvm.functions.Function0)this.tertiaryArgument, this.changed, composer, flags);
            }
            // Variant 9 is the only variant with a constructor of its own, and that constructor
            // fixes exactly these three callback types.
            case 9 -> {
                yield ShadowsocksSettingsScreenKt.recomposeShadowsocksSettings((ShadowsocksSettingsState)this.subject, (kotlin.jvm.functions.Function0)this.secondaryArgument, (Function1)this.primaryArgument, (kotlin.jvm.functions.Function0)this.tertiaryArgument, this.changed, composer, flags);
            }
            // Variants 8 and 1 pass tertiaryArgument before secondaryArgument, the order that puts
            // both Function1 callbacks ahead of the Function0.
            case 8 -> {
                yield LoginScreenKt.recomposeLogin((LoginUiState)this.subject, (Function1)this.primaryArgument, (Function1)this.tertiaryArgument, (kotlin.jvm.functions.Function0)this.secondaryArgument, this.changed, composer, flags);
            }
            // Variants 7 and 6 both replay an item inside a lazy list. Variant 7 takes a Provider
            // from primaryArgument, while 6 takes an Ownership from secondaryArgument and passes
            // primaryArgument, its callback, last.
            case 7 -> {
                yield FilterScreenKt.recomposeProviderFilter((androidx.compose.foundation.lazy.LazyItemScope)this.subject, (Provider)this.primaryArgument, (RelayFilterUiState)this.secondaryArgument, (kotlin.jvm.functions.Function2)this.tertiaryArgument, this.changed, composer, flags);
            }
            case 6 -> {
                yield FilterScreenKt.recomposeOwnershipFilter((androidx.compose.foundation.lazy.LazyItemScope)this.subject, (Ownership)this.secondaryArgument, (RelayFilterUiState)this.tertiaryArgument, (Function1)this.primaryArgument, this.changed, composer, flags);
            }
            // Variants 11 and 5 share the m3.c_2 subject type and read ScreenState values from the
            // remaining fields, but variant 5 takes a navigator from primaryArgument.
            case 5 -> {
                yield EditApiAccessMethodScreenKt.recomposeEditApiAccessMethod((m3.c_2)this.subject, (navigation.Navigator)this.primaryArgument, (results.ScreenState)this.secondaryArgument, (results.ScreenState)this.tertiaryArgument, this.changed, composer, flags);
            }
            case 4 -> {
                yield AutoConnectAndLockdownModeScreenKt.recomposeAutoConnectAndLockdownMode((e1.i)this.subject, (N_2)this.primaryArgument, (e1.c_2)this.secondaryArgument, (e1.c_2)this.tertiaryArgument, this.changed, composer, flags);
            }
            // All three callbacks here are Function0, and primaryArgument goes last.
            case 3 -> {
                yield AppInfoScreenKt.recomposeAppInfo((AppInfoUiState)this.subject, (kotlin.jvm.functions.Function0)this.secondaryArgument, (kotlin.jvm.functions.Function0)this.tertiaryArgument, (kotlin.jvm.functions.Function0)this.primaryArgument, this.changed, composer, flags);
            }
            // The three Function1 callbacks go out in field order: primary, secondary, tertiary.
            case 2 -> {
                yield RedeemVoucherDialogKt.recomposeRedeemVoucherContent((VoucherDialogUiState)this.subject, (Function1)this.primaryArgument, (Function1)this.secondaryArgument, (Function1)this.tertiaryArgument, this.changed, composer, flags);
            }
            case 1 -> {
                yield EditCustomListNameDialogKt.recomposeEditCustomListNameContent((EditCustomListNameUiState)this.subject, (Function1)this.primaryArgument, (Function1)this.tertiaryArgument, (kotlin.jvm.functions.Function0)this.secondaryArgument, this.changed, composer, flags);
            }
            case 0 -> {
                yield CreateCustomListDialogKt.recomposeCreateCustomList((CreateCustomListUiState)this.subject, (Function1)this.primaryArgument, (kotlin.jvm.functions.Function0)this.secondaryArgument, (kotlin.jvm.functions.Function0)this.tertiaryArgument, this.changed, composer, flags);
            }
        };
    }
}
