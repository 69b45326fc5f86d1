/*
 * Holds the bodies of several screen lambdas as static helpers. Some build list content or a
 * destination, some write a new value into a MutableState, and some derive a new TopBarState from
 * the old one. Each returns Unit.INSTANCE where the Kotlin side expects Unit. The Preview classes
 * at the end add nothing to what they inherit from PreviewCallbacks.
 */
package net.prileza.mullvadvpn.compose.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.prileza.mullvadvpn.compose.destinations.EditApiAccessMethodDestination;
import net.prileza.mullvadvpn.compose.state.ApiAccessListUiState;
import net.prileza.mullvadvpn.viewmodel.ViewLogsUiState;
import ui.TopBarState;

class ApiAccessListScreenKt$ApiAccessListScreen$2 {
    /**
     * Draws the method rows and the Add button into the given scope through apiAccessListItems.
     */
    static Object content(ApiAccessListUiState state, Function0 onAddClick, Function1 onMethodClick, Function0 onInfoClick, LazyListScope scope) {
        ApiAccessListScreenKt.apiAccessListItems(scope, state, onAddClick, onMethodClick);
        return Unit.INSTANCE;
    }
}

class ApiAccessMethodDetailsScreenKt$ApiAccessMethodDetails$8$1 {
    /**
     * The edit destination takes the item's raw id value.
     */
    static Object build(navigation.ApiAccessItem item) { return new EditApiAccessMethodDestination(item.getId().getValue()); }
}

class ImportOverridesByTextScreenKt$ImportOverridesByTextScreen$2 {
    /**
     * Each text change replaces the held value in full.
     */
    static Object updateText(MutableState state, String text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}

class ServerIpOverridesScreenKt$ServerIpOverridesScreen$4 {
    /**
     * Writes the new visibility into the state, so readers of it recompose.
     */
    static Object updateVisibility(MutableState state, boolean visible) {
        state.setValue(visible);
        return Unit.INSTANCE;
    }
}

// Each import choice closes the choices, then starts its import.
class ServerIpOverridesScreenKt$ImportOverridesByBottomSheet$2 {
    /**
     * The value that onImport returns is passed through to the caller.
     */
    static Object importByFile(Function0 onImport, Function0 onDismiss) {
        onDismiss.invoke();
        return onImport.invoke();
    }

    /**
     * Text import takes the same steps as file import; only the onImport passed in decides what is
     * imported.
     */
    static Object importByText(Function0 onImport, Function0 onDismiss) { return importByFile(onImport, onDismiss); }
}

class ViewLogsScreenKt$Content$1 {
    static Object content(ViewLogsUiState state, LazyListScope scope) {
        ViewLogsScreenKt.logLines(scope, state);
        return Unit.INSTANCE;
    }
}

class ViewLogsScreenKt$TopBar$1 {
    /**
     * Passes the negation of getMenuExpanded as copy's first argument, so true gives false and
     * false gives true.
     */
    static TopBarState applyTopBarState(TopBarState state) { return state.copy(!state.getMenuExpanded()); }
}

// Both entries close the menu; sharing the logs is copying them here.
class ViewLogsScreenKt$TopBar$2 {
    /**
     * Copy and share both pass false, whatever the current state.
     */
    static TopBarState applyCopyState(TopBarState state) { return state.copy(false); }

    static TopBarState applyShareState(TopBarState state) { return state.copy(false); }
}

class ApiAccessListScreenKt$PreviewApiAccessList$1 extends PreviewCallbacks {}

class ApiAccessMethodDetailsScreenKt$PreviewApiAccessMethodDetailsScreen$1 extends PreviewCallbacks {}

class ComposableSingletons$ImportOverridesByTextScreenKt$1 extends PreviewCallbacks {}

class EditApiAccessMethodScreenKt$PreviewEditApiAccessMethodScreen$1 extends PreviewCallbacks {}

class ReportProblemScreenKt$PreviewReportProblemScreen$1 extends PreviewCallbacks {}

class ServerIpOverridesScreenKt$PreviewServerIpOverridesScreen$1 extends PreviewCallbacks {}

class ViewLogsScreenKt$PreviewViewLogsScreen$1 extends PreviewCallbacks {}
