/*
 * View models for managing custom lists of locations and for choosing a relay location, backed by
 * ManagementService and RelayListRepository. CustomListsViewModel creates, renames, deletes and
 * edits lists, putting name clashes in error and other outcomes on a buffered side-effect channel.
 * CustomListLocationsViewModel keeps a local selection, search term and expanded set, builds the
 * checkable tree from them, and writes the selection back only on save. SelectLocationViewModel
 * flattens the custom lists and the filtered relay list into one row list under two headers, and
 * sets the chosen item as the relay location constraint.
 */
package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.repository.*

const val NAME_TAKEN = "Name already in use"


/**
 * Reads only the current snapshot. It gives null when no list has the id, and the callers below
 * then stop without reporting anything.
 */
private fun ManagementService.customList(id: CustomListId) = customLists.value.firstOrNull { it.id == id }

class CustomListsViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = viewModelScope()) {
    val uiState = managementService.customLists

    /**
     * Set to NAME_TAKEN after a create or rename that fails.
     */
    val error = MutableStateFlow<String?>(null)

    /** After a change: the new list's id, Unit (renamed) or the deleted list. */
    val uiSideEffect = Channel<Any>(Channel.BUFFERED)

    fun create(name: String, locations: List<GeoLocationId>) = scope.launch {
        // A null id from the service is taken to mean that the name is already in use.
        val id = managementService.createCustomList(name) ?: return@launch error.update { NAME_TAKEN }
        // Creation makes an empty list, so the locations are written in a second call, which is
        // skipped when there are none.
        if (locations.isNotEmpty()) managementService.updateCustomList(CustomList(id, name, locations))
        uiSideEffect.send(id)
    }

    fun rename(id: CustomListId, name: String) = scope.launch {
        // An unknown id stops without any message. A false result from the update is taken to mean
        // that the new name clashes with another list.
        if (managementService.updateCustomList(managementService.customList(id)?.copy(name = name) ?: return@launch)) uiSideEffect.send(Unit) else error.value = NAME_TAKEN
    }

    fun delete(id: CustomListId) = scope.launch {
        // The list is read before it is deleted, so that the side effect can still carry the
        // removed list.
        val customList = managementService.customList(id) ?: return@launch
        managementService.deleteCustomList(id)
        uiSideEffect.send(CustomListDeleted(customList))
    }

    fun changeLocations(id: CustomListId, location: GeoLocationId, add: Boolean) = scope.launch {
        val list = managementService.customList(id) ?: return@launch
        // Removing before adding keeps the location once. Adding one that is already present moves
        // it to the end: [a, b] with a added gives [b] and then [b, a]. With add false,
        // listOfNotNull gives nothing, so the location is only removed.
        managementService.updateCustomList(list.copy(locations = list.locations - location + listOfNotNull(location.takeIf { add })))
    }
}

class CustomListLocationsViewModel(
    private val customListId: CustomListId,
    private val managementService: ManagementService,
    private val relayListRepository: RelayListRepository,
    private val scope: CoroutineScope = viewModelScope(),
) {
    private val searchTerm = MutableStateFlow("")
    private val expanded = MutableStateFlow(emptySet<GeoLocationId>())
    /**
     * A local working copy, seeded once from the stored list; edits stay here until save.
     */
    private val selection = MutableStateFlow(managementService.customList(customListId)?.locations.orEmpty().toSet())

    // Not in uiState's initializer, whose lambda class would be named like the Java CustomListLocationsViewModel$uiState$1.
    private fun states() = combine(relayListRepository.relayList, selection, searchTerm, expanded) { countries, chosen, term, open ->
        val rows = mutableListOf<RelayListItem.GeoLocationItem>()
        // Rows are added depth first, and a row is followed by its children only when it is
        // expanded. Each child inherits checked from its parent, so everything under a checked
        // location shows as checked.
        fun add(location: RelayItem.Location, depth: Int, inChosen: Boolean) {
            val checked = inChosen || RelayItemFilterWrapper(chosen, 0)(location) == true
            // A non-blank search term expands every row shown, so matches deep in the tree are
            // visible.
            rows += RelayListItem.GeoLocationItem(location, checked, depth, term.isNotBlank() || location.id in open)
            if (rows.last().expanded) location.children.forEach { add(it, depth + 1, checked) }
        }
        val matches = { location: RelayItem.Location -> location.name.contains(term, ignoreCase = true) }
        // Top-level locations start at depth 0 and inherit no checked state.
        countries.prune(matches, matches).forEach { add(it, 0, false) }
        CustomListLocationsUiState(term, rows)
    }

    /**
     * Started eagerly, with an empty state shown until combine first emits.
     */
    val uiState = states().stateIn(scope, SharingStarted.Eagerly, CustomListLocationsUiState())

    fun onSearchTermChanged(term: String) = searchTerm.update { term }

    /**
     * Adding an id that is already there, or removing one that is absent, leaves the set
     * unchanged.
     */
    fun onExpand(location: RelayItem.Location, expand: Boolean) = expanded.update { if (expand) it + location.id else it - location.id }

    /** Checking takes in all a location holds; unchecking one inside a checked location checks the rest of that one instead. */
    fun onRelaySelectionClick(location: RelayItem.Location, selected: Boolean) = selection.update { chosen ->
        val path = relayListRepository.relayList.value.pathTo(location.id)
        // holder is the first entry on the path, with location itself excluded, that
        // RelayItemFilterWrapper(chosen, 1) accepts. When there is one, the else branch swaps it
        // for every sibling along the way down. With holder C holding cities X and Y and the path
        // [C, X], unchecking X gives chosen - C + Y.
        val holder = path.dropLast(1).firstOrNull { RelayItemFilterWrapper(chosen, 1)(it.id) == true }
        when {
            // Checking drops the location's descendants and adds the location itself, so one entry
            // covers them all. Checking country C while city X is chosen gives chosen - X + C.
            selected -> chosen - location.descendants().map { it.id }.toSet() + location.id
            // When no ancestor covers the location, only its own entry is removed.
            holder == null -> chosen - location.id
            else -> chosen - holder.id + path.dropWhile { it != holder }.zipWithNext { parent, child -> parent.children.map { it.id } - child.id }.flatten()
        }
    }

    /**
     * Writes the selection in set iteration order; if the list was deleted in the meantime,
     * nothing is written.
     */
    fun save() = scope.launch {
        val customList = managementService.customList(customListId) ?: return@launch
        managementService.updateCustomList(customList.copy(locations = selection.value.toList()))
    }
}

class SelectLocationViewModel(private val managementService: ManagementService, relayListRepository: RelayListRepository, private val scope: CoroutineScope = viewModelScope()) {
    /**
     * Holds plain ids for lists and top-level locations, and (list id, location id) pairs for
     * locations inside lists. The same location can therefore be open in one place and closed in
     * another.
     */
    private val expanded = MutableStateFlow(emptySet<Any>())

    val uiState = combine(relayListRepository.filteredRelayList, managementService.customLists, managementService.settings, expanded) { countries, lists, settings, open ->
        val selected = (settings?.relaySettings?.relayConstraints?.location as? Constraint.Only)?.value
        // Each stored id becomes the last item on its path in the filtered list, and an id whose
        // path is empty is left out of the list.
        val customLists = lists.map { list -> RelayItem.CustomList(list, list.locations.mapNotNull { countries.pathTo(it).lastOrNull() }) }
        val items = mutableListOf<RelayListItem>(RelayListItem.CustomListHeader)
        fun add(list: RelayItem.CustomList?, location: RelayItem.Location, depth: Int) {
            // Locations inside a list get a pair key, so expanding them does not touch the same
            // location in the plain tree.
            val key = if (list == null) location.id else list.id to location.id
            // Only plain locations and whole lists can show as selected; entries inside lists
            // never do.
            items += if (list == null) RelayListItem.GeoLocationItem(location, location.id == selected, depth, key in open)
            else RelayListItem.CustomListEntryItem(list.id, list.name, location, key in open, depth)
            if (key in open) location.children.forEach { add(list, it, depth + 1) }
        }
        customLists.forEach { list ->
            items += RelayListItem.CustomListItem(list, list.id == selected, list.id in open)
            // Entries of an open list start at depth 1, under their list's row.
            if (list.id in open) list.locations.forEach { add(list, it, 1) }
        }
        items += RelayListItem.LocationHeader
        // Top-level locations start at depth 0, below the location header.
        countries.forEach { add(null, it, 0) }
        SelectLocationUiState(items, customLists)
    }.stateIn(scope, SharingStarted.Eagerly, SelectLocationUiState())

    /** [key]: a location's or list's id, or (list id, location id) for a location in a list. */
    fun onToggleExpand(key: Any, expand: Boolean) = expanded.update { if (expand) it + key else it - key }

    /**
     * A list and a location are selected the same way, with the item's id as the constraint.
     */
    fun selectRelay(item: RelayItem) = scope.launch { managementService.setRelayLocation(Constraint.Only(item.id)) }
}
