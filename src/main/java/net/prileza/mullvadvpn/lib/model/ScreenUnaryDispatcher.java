/*
 * Maps an opcode fixed at construction to one single-argument call and returns its result as
 * Object. Opcodes 0 to 12 read values from Settings, TunnelOptions, ShadowsocksSettings and
 * WireGuard model objects. Opcodes 13 to 15 call RelayListRepository.b,
 * AccountExpiryNotificationProvider.a and PrilezaAppViewModel.c. Opcodes 16 and 17 call the
 * account and connect preview functions, and the rest call navigation transition functions. The
 * element is cast to the chosen target's parameter type inside each case.
 */
package net.prileza.mullvadvpn.lib.model;

import kotlin.jvm.functions.Function1;

import java.util.List;

import net.prileza.mullvadvpn.compose.preview.AccountUiStatePreviewParameterProviderKt;
import net.prileza.mullvadvpn.compose.preview.ConnectUiStatePreviewParameterProviderKt;
import net.prileza.mullvadvpn.compose.state.PaymentState;
import net.prileza.mullvadvpn.compose.transitions.AccountTransition;
import net.prileza.mullvadvpn.compose.transitions.DefaultTransition;
import net.prileza.mullvadvpn.compose.transitions.HomeTransition;
import net.prileza.mullvadvpn.repository.RelayListRepository;
import net.prileza.mullvadvpn.service.notifications.accountexpiry.AccountExpiryNotificationProvider;
import net.prileza.mullvadvpn.viewmodel.DaemonScreenEvent;
import net.prileza.mullvadvpn.viewmodel.PrilezaAppViewModel;

import org.joda.time.DateTime;

import androidx.compose.animation.AnimatedContentTransitionScope;

/** Calls one of several single-argument functions, chosen by the opcode given at construction. */
public final class ScreenUnaryDispatcher implements Function1 {
    /**
     * Only 0 to 28 have cases. Any other int, including negatives, selects
     * HomeTransition.exitTransition.
     */
    public final int opcode;

    public ScreenUnaryDispatcher(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object element) {
        // Casting happens in each case, so the required element type depends entirely on the
        // opcode. For example, opcode 14 needs a joda DateTime and opcode 16 a PaymentState.
        switch (this.opcode) {
            // Opcodes 0 to 3 read from Settings, alongside the Settings getters that
            // ModelUnaryOpticsDispatcher covers at its opcodes 25 to 29.
            case 0:
                return Settings__OpticsKt.tunnelOptions((Settings)element);
            case 1:
                return Settings__OpticsKt.relayOverrides((Settings)element);
            case 2:
                return Settings__OpticsKt.showBetaReleases((Settings)element);
            case 3:
                return Settings__OpticsKt.splitTunnelSettings((Settings)element);
            case 4:
                return ShadowsocksSettings__OpticsKt.port((ShadowsocksSettings)element);
            case 5:
                return TunnelOptions__OpticsKt.dnsOptions((TunnelOptions)element);
            case 6:
                return TunnelOptions__OpticsKt.wireguard((TunnelOptions)element);
            case 7:
                return WireguardConstraints__OpticsKt.port((WireguardConstraints)element);
            case 8:
                return WireguardConstraints__OpticsKt.entryLocation((WireguardConstraints)element);
            case 9:
                return WireguardConstraints__OpticsKt.isMultihopEnabled((WireguardConstraints)element);
            case 10:
                return WireguardTunnelOptions__OpticsKt.mtu((WireguardTunnelOptions)element);
            case 11:
                return WireguardTunnelOptions__OpticsKt.quantumResistant((WireguardTunnelOptions)element);
            case 12:
                return WireguardTunnelOptions__OpticsKt.daitaSettings((WireguardTunnelOptions)element);
            // The List cast is raw, so the list's element type is not checked before
            // RelayListRepository.b receives it.
            case 13:
                return RelayListRepository.b((List)element);
            case 14:
                return AccountExpiryNotificationProvider.a((DateTime)element);
            case 15:
                return PrilezaAppViewModel.c((DaemonScreenEvent)element);
            case 16:
                return AccountUiStatePreviewParameterProviderKt.accountUiStatePreview((PaymentState)element);
            // TunnelState has no import, so it resolves to the model package that this class
            // belongs to.
            case 17:
                return ConnectUiStatePreviewParameterProviderKt.connectUiStatePreview((TunnelState)element);
            // Opcodes 18 to 28 and the default all take an AnimatedContentTransitionScope. A wrong opcode
            // in this range calls another transition without any cast failure.
            case 18:
                return AccountTransition.enterTransition((AnimatedContentTransitionScope)element);
            case 19:
                return AccountTransition.popExitTransition((AnimatedContentTransitionScope)element);
            case 20:
                return AccountTransition.popEnterTransition((AnimatedContentTransitionScope)element);
            case 21:
                return AccountTransition.exitTransition((AnimatedContentTransitionScope)element);
            case 22:
                return DefaultTransition.exitTransition((AnimatedContentTransitionScope)element);
            case 23:
                return DefaultTransition.enterTransition((AnimatedContentTransitionScope)element);
            case 24:
                return DefaultTransition.popExitTransition((AnimatedContentTransitionScope)element);
            case 25:
                return DefaultTransition.popEnterTransition((AnimatedContentTransitionScope)element);
            case 26:
                return HomeTransition.popExitTransition((AnimatedContentTransitionScope)element);
            case 27:
                return HomeTransition.popEnterTransition((AnimatedContentTransitionScope)element);
            case 28:
                return HomeTransition.enterTransition((AnimatedContentTransitionScope)element);
            // The default serves opcode 29 and every unmatched value, so an out-of-range opcode
            // also produces HomeTransition.exitTransition.
            default:
                return HomeTransition.exitTransition((AnimatedContentTransitionScope)element);
        }
    }
}
