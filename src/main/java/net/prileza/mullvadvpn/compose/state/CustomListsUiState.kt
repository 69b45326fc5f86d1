/*
 * Defines the states of the custom-list screens and the kinds of rows in the location list. It
 * also defines a provider filter state whose visible providers depend on the chosen ownership.
 */
package net.prileza.mullvadvpn.compose.state

import events.NavigationEvent
import net.prileza.mullvadvpn.lib.model.*

/** The delete dialog's result, kept to undo. */
data class CustomListDeleted(val customList: CustomList) : NavigationEvent

data class CreateCustomListUiState(val error: String?)

data class EditCustomListNameUiState(val name: String, val error: String? = null)

data class EditCustomListUiState(val customList: CustomList?)

data class CustomListLocationsUiState(val searchTerm: String = "", val locations: List<RelayListItem.GeoLocationItem> = emptyList())

data class SelectLocationUiState(val relayListItems: List<RelayListItem> = emptyList(), val customLists: List<RelayItem.CustomList> = emptyList())

/**
 * Only entry rows and geographic rows are SelectableItem; headers and custom list rows are not.
 */
sealed interface RelayListItem {
    sealed interface SelectableItem : RelayListItem

    data object CustomListHeader : RelayListItem

    data class CustomListItem(val item: RelayItem.CustomList, val isSelected: Boolean = false, val expanded: Boolean = false) : RelayListItem

    /**
     * Entries default to depth 1, one level under their list.
     */
    data class CustomListEntryItem(val parentId: CustomListId, val parentName: String, val item: RelayItem.Location, val expanded: Boolean = false, val depth: Int = 1) :
        SelectableItem

    data object LocationHeader : RelayListItem

    data class GeoLocationItem(val item: RelayItem.Location, val isSelected: Boolean = false, val depth: Int = 0, val expanded: Boolean = false) : SelectableItem
}

/** [selectedOwnership] null: any. */
data class RelayFilterUiState(val allProviders: List<Provider> = emptyList(), val selectedOwnership: Ownership? = null, val selectedProviders: Set<Provider> = emptySet()) {
    /**
     * For example, with Owned chosen, rented providers drop out of providers.
     */
    val providers get() = allProviders.filter { selectedOwnership == null || it.ownership == selectedOwnership }
    /**
     * containsAll is true for an empty list, so when no provider matches the ownership, all of
     * them count as selected.
     */
    val allProvidersSelected get() = selectedProviders.containsAll(providers)
}
