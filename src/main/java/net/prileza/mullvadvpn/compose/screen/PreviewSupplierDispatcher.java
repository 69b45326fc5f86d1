/*
 * Wraps thirty no-argument callbacks, mostly click, back and dialog actions, behind a single
 * Function0 implementation whose only state is the variant number given at construction. Calling
 * invoke looks that number up and returns the result of the matching static handler, so two
 * instances with the same variant behave the same. No argument is passed, so no cast is made here;
 * the only choice is which handler runs.
 */
package net.prileza.mullvadvpn.compose.screen;

public final class PreviewSupplierDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Range 0 to 28 maps to named cases. Any other value, whether 29, 100 or negative, runs the
     * default reconnect handler rather than throwing.
     */
    public final int variant;

    public PreviewSupplierDispatcher(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 5 all call the account-screen preview holder, in the order click, back,
            // dismiss, confirm, open and close. Renumbering any of them changes which action a
            // stored instance performs.
            case 0:
                return AccountScreenKt$PreviewAccountScreen$1.onClick();
            case 1:
                return AccountScreenKt$PreviewAccountScreen$1.onBackClick();
            case 2:
                return AccountScreenKt$PreviewAccountScreen$1.onDismiss();
            case 3:
                return AccountScreenKt$PreviewAccountScreen$1.onConfirm();
            case 4:
                return AccountScreenKt$PreviewAccountScreen$1.onOpen();
            case 5:
                return AccountScreenKt$PreviewAccountScreen$1.onClose();
            case 6:
                return ApiAccessListScreenKt$PreviewApiAccessList$1.onAddClick();
            case 7:
                return ApiAccessListScreenKt$PreviewApiAccessList$1.onBackClick();
            case 8:
                return ApiAccessListScreenKt$PreviewApiAccessList$1.onInfoClick();
            case 9:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onEditClick();
            case 10:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onDeleteClick();
            case 11:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onTestClick();
            case 12:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onUseClick();
            case 13:
                return ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1.onBackClick();
            // Cases 14 and 15 call the same onClick name on two distinct singleton classes, so
            // they are separate actions despite the shared method name.
            case 14:
                return ComposableSingletons$AutoConnectAndLockdownModeScreenKt$1.onClick();
            case 15:
                return ComposableSingletons$AutoConnectAndLockdownModeScreenKt$2.onClick();
            case 16:
                return ComposableSingletons$DaitaScreenKt$1.onInfoClick();
            case 17:
                return ComposableSingletons$DaitaScreenKt$1.onBackClick();
            case 18:
                return ComposableSingletons$ImportOverridesByTextScreenKt$1.onBackClick();
            case 19:
                return ComposableSingletons$MultihopScreenKt$1.onBackClick();
            case 20:
                return ComposableSingletons$NoDaemonScreenKt$1.onClick();
            case 21:
                return ComposableSingletons$PrivacyDisclaimerScreenKt$1.onClick();
            case 22:
                return ComposableSingletons$ShadowsocksSettingsScreenKt$1.onEditClick();
            case 23:
                return ComposableSingletons$ShadowsocksSettingsScreenKt$1.onBackClick();
            case 24:
                return ComposableSingletons$Udp2TcpSettingsScreenKt$1.onInfoClick();
            case 25:
                return ComposableSingletons$Udp2TcpSettingsScreenKt$1.onBackClick();
            // Cases 26 to 28 and the default together cover connect, disconnect, cancel and
            // reconnect on one preview holder.
            case 26:
                return ConnectScreenKt$PreviewAccountScreen$1.onConnectClick();
            case 27:
                return ConnectScreenKt$PreviewAccountScreen$1.onDisconnectClick();
            case 28:
                return ConnectScreenKt$PreviewAccountScreen$1.onCancelClick();
            default:
                return ConnectScreenKt$PreviewAccountScreen$1.onReconnectClick();
        }
    }
}
