package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.screen.location.LocationBottomSheetKt;
import net.prileza.mullvadvpn.compose.screen.location.LocationBottomSheetState;
import net.prileza.mullvadvpn.compose.state.SettingsUiState;

/**
 * Captures the arguments of one of two screens so the composer can re-invoke it later. The variant
 * field picks the target, and each constructor fixes it, so field casts in invoke must match the
 * constructor that built the object.
 */
public final class SettingsOrLocationSheetContent implements functions.ComposableFunction {
    public final int variant;
    public final Object state;
    public final core.AnyFunction onSelect;
    public final functions.NoArgFunction onBack;
    public final core.AnyFunction onEvent;
    public final core.AnyFunction onPolicy;
    public final core.AnyFunction onDismiss;
    public final core.AnyFunction onRefresh;
    public final core.AnyFunction onOpen;
    public final functions.NoArgFunction onAction;
    public final int flags;

    /**
     * Settings variant: all eight callbacks are no-arg functions, stored into the shared
     * AnyFunction slots. The field names do not describe the settings callbacks; the slot order is
     * what matters.
     */
    public SettingsOrLocationSheetContent(SettingsUiState settingsUiState, functions.NoArgFunction noArgFunction, functions.NoArgFunction noArgFunction2, functions.NoArgFunction noArgFunction3, functions.NoArgFunction noArgFunction4, functions.NoArgFunction noArgFunction5, functions.NoArgFunction noArgFunction6, functions.NoArgFunction noArgFunction7, functions.NoArgFunction noArgFunction8, int flags) {
        this.variant = 0;
        this.state = settingsUiState;
        this.onBack = noArgFunction;
        this.onAction = noArgFunction2;
        this.onSelect = noArgFunction3;
        this.onEvent = noArgFunction4;
        this.onPolicy = noArgFunction5;
        this.onDismiss = noArgFunction6;
        this.onRefresh = noArgFunction7;
        this.onOpen = noArgFunction8;
        this.flags = flags;
    }

    /**
     * Location sheet variant: the slots hold one-arg, no-arg and composable functions, so the same
     * field carries a different function type than in variant 0.
     */
    public SettingsOrLocationSheetContent(LocationBottomSheetState locationBottomSheetState, functions.OneArgFunction oneArgFunction, functions.NoArgFunction noArgFunction, functions.ComposableFunction composableFunction, functions.ComposableFunction composableFunction2, functions.OneArgFunction oneArgFunction2, functions.OneArgFunction oneArgFunction3, functions.OneArgFunction oneArgFunction4, functions.NoArgFunction noArgFunction2, int flags) {
        this.variant = 1;
        this.state = locationBottomSheetState;
        this.onSelect = oneArgFunction;
        this.onBack = noArgFunction;
        this.onEvent = composableFunction;
        this.onPolicy = composableFunction2;
        this.onDismiss = oneArgFunction2;
        this.onRefresh = oneArgFunction3;
        this.onOpen = oneArgFunction4;
        this.onAction = noArgFunction2;
        this.flags = flags;
    }

    @Override // functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer and the second a boxed int. A wrong argument type
        // throws ClassCastException, and a null second argument throws NullPointerException on
        // unboxing.
        switch (this.variant) {
            case 0:
                // The casts here are only valid because the variant 0 constructor stored no-arg
                // functions in every slot. The argument order must mirror the constructor's
                // assignment order.
                return SettingsScreenKt.recomposeSettingsScreen((SettingsUiState) this.state, this.onBack, this.onAction, (functions.NoArgFunction) this.onSelect, (functions.NoArgFunction) this.onEvent, (functions.NoArgFunction) this.onPolicy, (functions.NoArgFunction) this.onDismiss, (functions.NoArgFunction) this.onRefresh, (functions.NoArgFunction) this.onOpen, this.flags, (runtime.Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 lands here, but only the second constructor sets one, so
            // this branch always sees LocationBottomSheetState.
            default:
                return LocationBottomSheetKt.recomposeLocationBottomSheet((LocationBottomSheetState) this.state, (functions.OneArgFunction) this.onSelect, this.onBack, (functions.ComposableFunction) this.onEvent, (functions.ComposableFunction) this.onPolicy, (functions.OneArgFunction) this.onDismiss, (functions.OneArgFunction) this.onRefresh, (functions.OneArgFunction) this.onOpen, this.onAction, this.flags, (runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
