/*
 * filterSheetContent forwards its arguments to filterItems with the LazyListScope as receiver. The
 * other four functions build strings from an ownership or a provider for the lazy list.
 */
package net.prileza.mullvadvpn.compose.screen;

import net.prileza.mullvadvpn.lib.model.Ownership;
import net.prileza.mullvadvpn.lib.model.Provider;

/** The content of the filter screen's list; the keys (…Selected) and content types (…Click) of its rows. */
public final class FilterScreenKt$FilterScreen$3 {
    /**
     * The scope arrives last but becomes the receiver of filterItems, which as a Kotlin extension
     * takes it as its first argument.
     */
    public static Object filterSheetContent(net.prileza.mullvadvpn.compose.state.RelayFilterUiState uiState, androidx.compose.runtime.MutableState ownershipExpanded, kotlin.jvm.functions.Function1 onOwnershipSelected, androidx.compose.runtime.MutableState providersExpanded, kotlin.jvm.functions.Function1 onProviderSelected, kotlin.jvm.functions.Function2 allProviders, androidx.compose.foundation.lazy.LazyListScope scope) {
        FilterScreenKt.filterItems(scope, uiState, ownershipExpanded, onOwnershipSelected, providersExpanded, onProviderSelected, allProviders);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * For an ownership constant named X the key is ownership_X, which is unique for each enum
     * constant.
     */
    public static Object onOwnershipSelected(Ownership ownership) { return "ownership_" + ownership.name(); }

    public static Object onOwnershipClick(Ownership ownership) { return "ownership"; }

    public static Object onProviderSelected(Provider provider) { return "provider_" + provider.getProviderId(); }

    /**
     * The value is constant, so every provider row shares one content type.
     */
    public static Object onProviderClick(Provider provider) { return "provider"; }
}
