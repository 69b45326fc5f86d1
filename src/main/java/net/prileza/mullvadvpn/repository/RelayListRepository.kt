/*
 * Exposes the daemon's relay list, the providers found in it, and a copy filtered by the ownership
 * and provider constraints in the current settings. The extension helpers walk the country, city
 * and relay tree: `children` and `descendants` list sublocations, `pathTo` finds the chain down to
 * one id, and `prune` drops relays and then any city or country left empty.
 */
package net.prileza.mullvadvpn.repository

import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.lib.model.RelayItem.Location

class RelayListRepository(managementService: ManagementService) {
    val relayList = managementService.relayList
    /**
     * Recomputed on each relay-list emission; the dispatcher's result is cast unchecked to a
     * provider list.
     */
    val providers = relayList.map { ScreenUnaryDispatcher(13)(it) as List<Provider> }
    /**
     * `combine` waits until both flows have emitted, then reruns on each change. Null settings or
     * constraints count as no restriction, so every relay passes.
     */
    val filteredRelayList = combine(relayList, managementService.settings) { countries, settings ->
        val (ownership, providers) = settings?.relaySettings?.relayConstraints.let { it?.ownership to it?.providers }
        countries.prune { relay ->
            (ownership !is Constraint.Only || relay.provider.ownership == ownership.value) &&
                (providers !is Constraint.Only || relay.provider.providerId in providers.value.providers)
        }
    }

    /**
     * Duplicates are collapsed before sorting, and the sort ignores case.
     */
    companion object {
        /** The providers of [countries]' relays, sorted. */
        @JvmStatic
        fun b(countries: List<Location.Country>): List<Provider> =
            countries.flatMap { it.cities }.flatMap { it.relays }.map { it.provider }.distinct().sortedBy { it.providerId.lowercase() }
    }
}

val RelayItem.children: List<Location>
    get() = (this as? Location.Country)?.cities ?: (this as? Location.City)?.relays ?: (this as? RelayItem.CustomList)?.locations ?: emptyList()

/**
 * Depth first, with each child before its own children: a country yields city A, A's relays, city
 * B, then B's relays.
 */
fun Location.descendants(): List<Location> = children.flatMap { listOf(it) + it.descendants() }

/** The locations from the country down to [id]; empty when it is missing. */
fun List<Location.Country>.pathTo(id: GeoLocationId) = flatMap { listOf(it) + it.descendants() }
    .filter { it.id in listOf(id.country, (id as? GeoLocationId.Hostname)?.city, id) }.takeIf { it.lastOrNull()?.id == id }.orEmpty()

/** The countries and cities left with a relay that [keep] accepts, or that is in one that [whole] accepts. */
fun List<Location.Country>.prune(whole: (Location) -> Boolean = { false }, keep: (Location.Relay) -> Boolean) = mapNotNull { country ->
    if (whole(country)) return@mapNotNull country
    // A city that `whole` accepts keeps every relay; any other city keeps only the relays that
    // pass `keep`.
    val cities = country.cities.map { city -> if (whole(city)) city else city.copy(relays = city.relays.filter(keep)) }
    // A city with no relay left is dropped. A country with no city left becomes null, which
    // `mapNotNull` removes.
    country.copy(cities = cities.filter { it.relays.isNotEmpty() }).takeIf { it.cities.isNotEmpty() }
}
