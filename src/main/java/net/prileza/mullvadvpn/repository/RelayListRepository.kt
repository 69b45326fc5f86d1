package net.prileza.mullvadvpn.repository

import kotlinx.coroutines.flow.*
import net.prileza.mullvadvpn.lib.daemon.grpc.ManagementService
import net.prileza.mullvadvpn.lib.model.*
import net.prileza.mullvadvpn.lib.model.RelayItem.Location

/** The daemon's relay list, whole and as the relay filter (ownership, providers) narrows it. */
class RelayListRepository(managementService: ManagementService) {
    val relayList = managementService.relayList
    val providers = relayList.map(::b)
    val filteredRelayList = combine(relayList, managementService.settings) { countries, settings ->
        val ownership = settings?.relaySettings?.relayConstraints?.ownership
        val providers = settings?.relaySettings?.relayConstraints?.providers
        countries.prune { relay ->
            (ownership !is Constraint.Only || relay.provider.ownership == ownership.value) &&
                (providers !is Constraint.Only || relay.provider.providerId in providers.value.providers)
        }
    }

    companion object {
        /** Every provider of a relay of [countries], once, by name. */
        @JvmStatic
        fun b(countries: List<Location.Country>): List<Provider> =
            countries.flatMap { it.cities }.flatMap { it.relays }.map { it.provider }.distinct().sortedBy { it.providerId.lowercase() }
    }
}

val Location.children: List<Location>
    get() = (this as? Location.Country)?.cities ?: (this as? Location.City)?.relays ?: emptyList()

fun Location.descendants(): List<Location> = children.flatMap { listOf(it) + it.descendants() }

fun List<Location.Country>.pathTo(id: GeoLocationId): List<Location> {
    val path = mutableListOf<Location>(firstOrNull { it.id == id.country } ?: return emptyList())
    while (path.last().id != id) path += path.last().children.firstOrNull { it.id == id || it.id == (id as? GeoLocationId.Hostname)?.city } ?: return emptyList()
    return path
}

/** The countries and cities left with a relay that [keep] accepts, or that is in one that [whole] accepts. */
fun List<Location.Country>.prune(whole: (Location) -> Boolean = { false }, keep: (Location.Relay) -> Boolean) = mapNotNull { country ->
    if (whole(country)) return@mapNotNull country
    val cities = country.cities.map { city -> if (whole(city)) city else city.copy(relays = city.relays.filter(keep)) }
    country.copy(cities = cities.filter { it.relays.isNotEmpty() }).takeIf { it.cities.isNotEmpty() }
}

fun List<Location.Country>.search(term: String): List<Location.Country> {
    fun Location.matches() = name.contains(term, ignoreCase = true)
    return prune({ it.matches() }, { it.matches() })
}
