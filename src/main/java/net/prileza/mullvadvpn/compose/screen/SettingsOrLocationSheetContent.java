/*
 * Carries the inputs of either the settings screen or the location bottom sheet and replays them
 * into the matching re-render call when invoked with a composer and change flags. The two
 * constructors set the variant to 0 or 1 and fill the same ten slots, so one class serves both
 * callers. Most callback slots are typed as the general kotlin.Function so they can hold both
 * no-argument callbacks and one- or two-argument ones. invoke casts each slot back to the arity
 * its target expects.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.compose.screen.location.LocationBottomSheetKt;
import net.prileza.mullvadvpn.compose.screen.location.LocationBottomSheetState;
import net.prileza.mullvadvpn.compose.state.SettingsUiState;

public final class SettingsOrLocationSheetContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    /**
     * Holds a SettingsUiState for variant 0 or a LocationBottomSheetState for variant 1. invoke
     * casts it according to the variant, so the state type and the variant set in the same
     * constructor must stay paired.
     */
    public final Object state;
    public final kotlin.Function onSelect;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.Function onEvent;
    public final kotlin.Function onPolicy;
    public final kotlin.Function onDismiss;
    public final kotlin.Function onRefresh;
    public final kotlin.Function onOpen;
    /**
     * onBack and onAction are typed Function0 in both constructors, so neither branch of invoke
     * casts them.
     */
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * The caller's own int, forwarded unchanged as a separate parameter; it is distinct from the
     * changedFlags passed to invoke.
     */
    public final int flags;

    /**
     * Settings variant: all eight callbacks are no-arg functions, stored into the shared
     * Function slots. The field names do not describe the settings callbacks; the slot order is
     * what matters.
     */
    public SettingsOrLocationSheetContent(SettingsUiState settingsUiState, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onEvent, kotlin.jvm.functions.Function0 onPolicy, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onOpen, int flags) {
        this.variant = 0;
        this.state = settingsUiState;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onEvent = onEvent;
        this.onPolicy = onPolicy;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.flags = flags;
    }

    /**
     * For the sheet, onSelect and the last three Function slots hold one-argument callbacks, and
     * onEvent and onPolicy hold two-argument ones. These match the casts in the default branch of
     * invoke.
     */
    public SettingsOrLocationSheetContent(LocationBottomSheetState locationBottomSheetState, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onEvent, kotlin.jvm.functions.Function2 onPolicy, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function0 onAction, int flags) {
        this.variant = 1;
        this.state = locationBottomSheetState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.onPolicy = onPolicy;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Only variant 0 selects the settings screen; the default branch covers 1, the only other
        // value either constructor writes. Argument order differs between branches: settings
        // passes onBack, onAction, then onSelect, while the sheet passes onSelect, then onBack,
        // and puts onAction last.
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.recomposeSettingsScreen((SettingsUiState) this.state, this.onBack, this.onAction, (kotlin.jvm.functions.Function0) this.onSelect, (kotlin.jvm.functions.Function0) this.onEvent, (kotlin.jvm.functions.Function0) this.onPolicy, (kotlin.jvm.functions.Function0) this.onDismiss, (kotlin.jvm.functions.Function0) this.onRefresh, (kotlin.jvm.functions.Function0) this.onOpen, this.flags, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedFlags).intValue());
            default:
                return LocationBottomSheetKt.recomposeLocationBottomSheet((LocationBottomSheetState) this.state, (kotlin.jvm.functions.Function1) this.onSelect, this.onBack, (kotlin.jvm.functions.Function2) this.onEvent, (kotlin.jvm.functions.Function2) this.onPolicy, (kotlin.jvm.functions.Function1) this.onDismiss, (kotlin.jvm.functions.Function1) this.onRefresh, (kotlin.jvm.functions.Function1) this.onOpen, this.onAction, this.flags, (androidx.compose.runtime.Composer) composerObject, ((Integer) changedFlags).intValue());
        }
    }
}
