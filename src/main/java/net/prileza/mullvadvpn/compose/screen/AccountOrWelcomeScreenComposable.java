package net.prileza.mullvadvpn.compose.screen;

import core.AnyFunction;
import functions.ComposableFunction;
import functions.NoArgFunction;
import functions.OneArgFunction;
import material.ContextHolder;
import net.prileza.mullvadvpn.compose.state.WelcomeUiState;
import net.prileza.mullvadvpn.viewmodel.AccountUiState;
import runtime.Composer;

/**
 * Restart lambda shared by the account and welcome screens; the constructor used fixes the
 * variant.
 */
public final class AccountOrWelcomeScreenComposable implements ComposableFunction {

    // 0 restarts the account screen, 1 the welcome screen.
    public final int variant;

    public final Object uiState;

    public final ContextHolder contextHolder;

    public final NoArgFunction onPaymentClick;

    public final NoArgFunction onVoucherClick;

    public final NoArgFunction onSettingsClick;

    public final NoArgFunction onAccountClick;

    public final OneArgFunction onProductSelected;

    public final NoArgFunction onDismissClick;

    public final NoArgFunction onInfoClick;

    // Holds a one-argument callback for the account screen and a no-argument one for the welcome screen.
    public final AnyFunction extraCallback;

    public final int changed;

    public final int defaultFlags;

    /**
     * Welcome constructor: always sets variant 1, so extraCallback holds a NoArgFunction.
     */
    public AccountOrWelcomeScreenComposable(WelcomeUiState welcomeUiState, ContextHolder contextHolder, NoArgFunction onPaymentClick, NoArgFunction onVoucherClick, NoArgFunction onSettingsClick, NoArgFunction onAccountClick, OneArgFunction onProductSelected, NoArgFunction onDismissClick, NoArgFunction onInfoClick, NoArgFunction extraCallback, int changed, int defaultFlags) {
        this.variant = 1;
        this.uiState = welcomeUiState;
        this.contextHolder = contextHolder;
        this.onPaymentClick = onPaymentClick;
        this.onVoucherClick = onVoucherClick;
        this.onSettingsClick = onSettingsClick;
        this.onAccountClick = onAccountClick;
        this.onProductSelected = onProductSelected;
        this.onDismissClick = onDismissClick;
        this.onInfoClick = onInfoClick;
        this.extraCallback = extraCallback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The casts below rely on the variant set by the constructor; mismatched uiState or
        // callback types would fail.
        switch (this.variant) {
            case 0:
                AccountUiState accountUiState = (AccountUiState) this.uiState;
                // Account content takes product selection before the payment callbacks and the
                // one-argument callback before onAccountClick.
                return AccountScreenKt.restartAccountContent(accountUiState, this.contextHolder, this.onProductSelected, this.onPaymentClick, this.onVoucherClick, this.onSettingsClick, (OneArgFunction) this.extraCallback, this.onAccountClick, this.onDismissClick, this.onInfoClick, this.changed, this.defaultFlags, currentComposer, flags);
            default:
                // Welcome content keeps the constructor's parameter order, with the no-argument
                // callback after onInfoClick.
                return WelcomeScreenKt.restartWelcomeContent((WelcomeUiState) this.uiState, this.contextHolder, this.onPaymentClick, this.onVoucherClick, this.onSettingsClick, this.onAccountClick, this.onProductSelected, this.onDismissClick, this.onInfoClick, (NoArgFunction) this.extraCallback, this.changed, this.defaultFlags, currentComposer, flags);
        }
    }

    /**
     * Account constructor: always sets variant 0, so uiState is an AccountUiState and
     * extraCallback a OneArgFunction.
     */
    public AccountOrWelcomeScreenComposable(AccountUiState accountUiState, ContextHolder contextHolder, OneArgFunction onProductSelected, NoArgFunction onPaymentClick, NoArgFunction onVoucherClick, NoArgFunction onSettingsClick, OneArgFunction extraCallback, NoArgFunction onAccountClick, NoArgFunction onDismissClick, NoArgFunction onInfoClick, int changed, int defaultFlags) {
        this.variant = 0;
        this.uiState = accountUiState;
        this.contextHolder = contextHolder;
        this.onProductSelected = onProductSelected;
        this.onPaymentClick = onPaymentClick;
        this.onVoucherClick = onVoucherClick;
        this.onSettingsClick = onSettingsClick;
        this.extraCallback = extraCallback;
        this.onAccountClick = onAccountClick;
        this.onDismissClick = onDismissClick;
        this.onInfoClick = onInfoClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
