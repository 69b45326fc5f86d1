package net.prileza.mullvadvpn.viewmodel

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.compose.state.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.repository.*

const val NAME_TAKEN = "A list with this name already exists"

private fun defaultScope() = CoroutineScope(SupervisorJob() + Dispatchers.Default)

class CustomListsViewModel(private val managementService: ManagementService, private val scope: CoroutineScope = defaultScope()) {
    val uiState = managementService.customLists.map(::CustomListsUiState).stateIn(scope, SharingStarted.Eagerly, CustomListsUiState(managementService.customLists.value))

    /** Set when the daemon refused a name that another list has. */
    val error = MutableStateFlow<String?>(null)

    /** What a change hands back once the daemon has it: the new list's id, Unit, or the deleted list. */
    val uiSideEffect = Channel<Any>(Channel.BUFFERED)

    private fun find(id: CustomListId) = managementService.customLists.value.firstOrNull { it.id == id }

    fun create(name: String, location: GeoLocationId?) = scope.launch {
        val id = managementService.createCustomList(name) ?: return@launch error.update { NAME_TAKEN }
        if (location != null) managementService.updateCustomList(CustomList(id, name, listOf(location)))
        uiSideEffect.send(id)
    }

    fun rename(id: CustomListId, name: String) = scope.launch {
        if (managementService.updateCustomList(find(id)?.copy(name = name) ?: return@launch)) uiSideEffect.send(Unit) else error.value = NAME_TAKEN
    }

    fun delete(id: CustomListId) = scope.launch {
        val customList = find(id) ?: return@launch
        managementService.deleteCustomList(id)
        uiSideEffect.send(CustomListDeleted(customList))
    }

    fun undoDelete(customList: CustomList) = scope.launch {
        managementService.updateCustomList(customList.copy(id = managementService.createCustomList(customList.name) ?: return@launch))
    }

    fun changeLocations(id: CustomListId, location: GeoLocationId, add: Boolean) = scope.launch {
        val list = find(id) ?: return@launch
        managementService.updateCustomList(list.copy(locations = list.locations - location + listOfNotNull(location.takeIf { add })))
    }
}

/** Chooses the locations of a custom list; [save] gives them to the daemon. */
class CustomListLocationsViewModel(
    private val customListId: CustomListId,
    private val newList: Boolean,
    private val managementService: ManagementService,
    private val relayListRepository: RelayListRepository,
    private val scope: CoroutineScope = defaultScope(),
) {
    private val searchTerm = MutableStateFlow("")
    private val expanded = MutableStateFlow(emptySet<GeoLocationId>())
    private val selection = MutableStateFlow<Set<GeoLocationId>?>(null)

    init {
        scope.launch { selection.value = managementService.customLists.map { l -> l.firstOrNull { it.id == customListId } }.filterNotNull().first().locations.toSet() }
    }

    // Not built in uiState's initializer, whose lambda class would take the name of the Java class
    // CustomListLocationsViewModel$uiState$1 (the selection tests).
    private fun states() = combine(relayListRepository.relayList, selection.filterNotNull(), searchTerm, expanded) { countries, chosen, term, open ->
        val rows = mutableListOf<RelayListItem.GeoLocationItem>()
        fun add(location: RelayItem.Location, depth: Int) {
            val id = location.id
            val holders = listOfNotNull((id as? GeoLocationId.Hostname)?.city, id.country.takeIf { it != id })
            val checked = RelayItemFilterWrapper(chosen, 0)(location) == true || holders.any { RelayItemFilterWrapper(chosen, 1)(it) == true }
            rows += RelayListItem.GeoLocationItem(location, checked, depth, term.isNotBlank() || id in open)
            if (rows.last().expanded) location.children.forEach { add(it, depth + 1) }
        }
        countries.search(term).forEach { add(it, 0) }
        CustomListLocationsUiState(newList, term, rows)
    }

    val uiState = states().stateIn(scope, SharingStarted.Eagerly, CustomListLocationsUiState(newList))

    fun onSearchTermChanged(term: String) = searchTerm.update { term }

    fun onExpand(location: RelayItem.Location, expand: Boolean) = expanded.update { if (expand) it + location.id else it - location.id }

    /** Checking takes in all a location holds; unchecking one inside a checked location checks the rest of that one instead. */
    fun onRelaySelectionClick(location: RelayItem.Location, selected: Boolean) = selection.update { chosen ->
        val path = relayListRepository.relayList.value.pathTo(location.id)
        val holder = path.dropLast(1).firstOrNull { it.id in chosen.orEmpty() }
        when {
            chosen == null -> null
            selected -> chosen - location.descendants().map { it.id }.toSet() + location.id
            holder == null -> chosen - location.id
            else -> chosen - holder.id + path.dropWhile { it != holder }.zipWithNext { parent, child -> parent.children.map { it.id } - child.id }.flatten()
        }
    }

    fun save() = scope.launch {
        val customList = managementService.customLists.value.firstOrNull { it.id == customListId } ?: return@launch
        managementService.updateCustomList(customList.copy(locations = selection.value?.toList() ?: return@launch))
    }
}

/** The relay list as the filter narrows it, with the custom lists; a selection goes to the daemon. */
class SelectLocationViewModel(private val managementService: ManagementService, relayListRepository: RelayListRepository, private val scope: CoroutineScope = defaultScope()) {
    private val expanded = MutableStateFlow(emptySet<Any>())

    val uiState = combine(relayListRepository.filteredRelayList, managementService.customLists, managementService.settings, expanded) { countries, lists, settings, open ->
        val selected = (settings?.relaySettings?.relayConstraints?.location as? Constraint.Only)?.value
        val customLists = lists.map { list -> RelayItem.CustomList(list, list.locations.mapNotNull { countries.pathTo(it).lastOrNull() }) }
        val items = mutableListOf<RelayListItem>(RelayListItem.CustomListHeader)
        fun add(list: RelayItem.CustomList?, location: RelayItem.Location, depth: Int) {
            val key = if (list == null) location.id else list.id to location.id
            items += if (list == null) RelayListItem.GeoLocationItem(location, location.id == selected, depth, key in open)
            else RelayListItem.CustomListEntryItem(list.id, list.name, location, key in open, depth)
            if (key in open) location.children.forEach { add(list, it, depth + 1) }
        }
        customLists.forEach { list ->
            items += RelayListItem.CustomListItem(list, list.id == selected, list.id in open)
            if (list.id in open) list.locations.forEach { add(list, it, 1) }
        }
        items += RelayListItem.LocationHeader
        countries.forEach { add(null, it, 0) }
        SelectLocationUiState(items, customLists)
    }.stateIn(scope, SharingStarted.Eagerly, SelectLocationUiState())

    /** [key]: a location's or list's id, or (list id, location id) for a location in a list. */
    fun onToggleExpand(key: Any, expand: Boolean) = expanded.update { if (expand) it + key else it - key }

    fun selectRelay(item: RelayItem) = scope.launch { managementService.setRelayLocation(Constraint.Only(item.id)) }
}
