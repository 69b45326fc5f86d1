/*
 * Wraps the arguments of either an account content call or a welcome content call so it can be
 * repeated later as a two-argument function that takes a Composer and an Integer of flags. Each
 * constructor sets variant, the uiState type and the shape of extraCallback together, and invoke
 * relies on that pairing when it casts them back. All fields are final, so a built instance always
 * repeats the same call with the same captured values. Only the Composer and flags given to invoke
 * differ between calls.
 */
package net.prileza.mullvadvpn.compose.screen;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import material.ContextHolder;
import net.prileza.mullvadvpn.compose.state.WelcomeUiState;
import net.prileza.mullvadvpn.viewmodel.AccountUiState;
import androidx.compose.runtime.Composer;

public final class AccountOrWelcomeScreenComposable implements Function2 {

    // 0 restarts the account screen, 1 the welcome screen.
    public final int variant;

    /**
     * Typed as Object because it holds either a WelcomeUiState or an AccountUiState. invoke casts
     * it by variant, so it must come from the matching constructor.
     */
    public final Object uiState;

    public final ContextHolder contextHolder;

    public final Function0 onPaymentClick;

    public final Function0 onVoucherClick;

    public final Function0 onSettingsClick;

    public final Function0 onAccountClick;

    /**
     * This is a one-argument callback in both screens, but it sits at a different position in each
     * restart call's argument list.
     */
    public final Function1 onProductSelected;

    public final Function0 onDismissClick;

    public final Function0 onInfoClick;

    // Holds a one-argument callback for the account screen and a no-argument one for the welcome screen.
    public final Function extraCallback;

    /**
     * Captured once and passed unchanged to the restart call, ahead of defaultFlags. It is
     * separate from the flags given to each invoke.
     */
    public final int changed;

    public final int defaultFlags;

    /**
     * Welcome constructor: always sets variant 1, so extraCallback holds a Function0.
     */
    public AccountOrWelcomeScreenComposable(WelcomeUiState welcomeUiState, ContextHolder contextHolder, Function0 onPaymentClick, Function0 onVoucherClick, Function0 onSettingsClick, Function0 onAccountClick, Function1 onProductSelected, Function0 onDismissClick, Function0 onInfoClick, Function0 extraCallback, int changed, int defaultFlags) {
        // Welcome path. The constructor's parameter order mirrors restartWelcomeContent's, so
        // reordering one means reordering the other.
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
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Both casts run before the switch, so a wrong argument type fails on either path. A null
        // flags value throws on unboxing.
        Composer currentComposer = (Composer) composerObject;
        int flags = ((Integer) changedFlags).intValue();
        // Only 0 takes the account branch. Any other value, including the 1 set by the welcome
        // constructor, takes the welcome branch.
        switch (this.variant) {
            case 0:
                // In the account call, onProductSelected comes third and extraCallback sits
                // between onSettingsClick and onAccountClick, unlike in the welcome call.
                return AccountScreenKt.restartAccountContent((AccountUiState) this.uiState, this.contextHolder, this.onProductSelected, this.onPaymentClick, this.onVoucherClick, this.onSettingsClick, (Function1) this.extraCallback, this.onAccountClick, this.onDismissClick, this.onInfoClick, this.changed, this.defaultFlags, currentComposer, flags);
            default:
                // The Function0 cast holds because only the welcome constructor produces a
                // non-zero variant.
                return WelcomeScreenKt.restartWelcomeContent((WelcomeUiState) this.uiState, this.contextHolder, this.onPaymentClick, this.onVoucherClick, this.onSettingsClick, this.onAccountClick, this.onProductSelected, this.onDismissClick, this.onInfoClick, (Function0) this.extraCallback, this.changed, this.defaultFlags, currentComposer, flags);
        }
    }

    /**
     * Account constructor: always sets variant 0, so uiState is an AccountUiState and
     * extraCallback a Function1.
     */
    public AccountOrWelcomeScreenComposable(AccountUiState accountUiState, ContextHolder contextHolder, Function1 onProductSelected, Function0 onPaymentClick, Function0 onVoucherClick, Function0 onSettingsClick, Function1 extraCallback, Function0 onAccountClick, Function0 onDismissClick, Function0 onInfoClick, int changed, int defaultFlags) {
        // Setting 0 here keeps invoke's casts to AccountUiState and Function1 valid for this
        // constructor's arguments.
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
