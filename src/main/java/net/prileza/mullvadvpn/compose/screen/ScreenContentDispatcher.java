/*
 * Holds up to four captured objects in untyped slots. On invoke it casts them to the types one of
 * three handlers needs and passes them with the single incoming argument. The first constructor
 * fixes variant 0 for the API access list and stores the cancel callback in onCancel. The second
 * takes the variant as a parameter and stores a ContextHolder in that same slot, so for variants 1
 * and 2 the slot names do not describe their contents; each handler reads the slots in its own
 * order.
 */
package net.prileza.mullvadvpn.compose.screen;

import ui.ContextHolder;

import android.content.Context;

import net.prileza.mullvadvpn.compose.state.ApiAccessListUiState;
import net.prileza.mullvadvpn.viewmodel.CustomListsViewModel;

public final class ScreenContentDispatcher implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object state;
    public final Object onNavigate;
    public final Object onCancel;
    public final Object onChange;

    public ScreenContentDispatcher(ApiAccessListUiState apiAccessListUiState, kotlin.jvm.functions.Function0 onNavigate, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onCancel) {
        this.variant = 0;
        this.state = apiAccessListUiState;
        this.onNavigate = onNavigate;
        this.onChange = onChange;
        this.onCancel = onCancel;
    }

    /**
     * The order of the stored objects depends on the variant. For 1 it is ApiAccessMethodHolder,
     * Context, ContextHolder, CustomListsViewModel. For 2 it is EditTarget, ApiAccessMethodHolder,
     * ContextHolder, Context.
     */
    public ScreenContentDispatcher(Object state, Object onNavigate, ContextHolder contextHolder, Object onChange, int variant) {
        this.variant = variant;
        this.state = state;
        this.onNavigate = onNavigate;
        this.onCancel = contextHolder;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                return ApiAccessListScreenKt$ApiAccessListScreen$2.content((ApiAccessListUiState) this.state, (kotlin.jvm.functions.Function0) this.onNavigate, (kotlin.jvm.functions.Function1) this.onChange, (kotlin.jvm.functions.Function0) this.onCancel, (androidx.compose.foundation.lazy.LazyListScope) value);
            case 1:
                return CustomListsScreenKt.handleCustomListsEvent((holders.ApiAccessMethodHolder) this.state, (Context) this.onNavigate, (ContextHolder) this.onCancel, (CustomListsViewModel) this.onChange, (events.NavigationEvent) value);
            default:
                // Variant 2, and any value other than 0 or 1, unboxes the argument as a Boolean
                // first, so a null or non-Boolean argument throws before the handler is reached.
                boolean booleanValue = ((Boolean) value).booleanValue();
                return EditApiAccessMethodScreenKt.handleApiAccessMethodSaved((events.EditTarget) this.state, (holders.ApiAccessMethodHolder) this.onNavigate, (ContextHolder) this.onCancel, (Context) this.onChange, booleanValue);
        }
    }
}
