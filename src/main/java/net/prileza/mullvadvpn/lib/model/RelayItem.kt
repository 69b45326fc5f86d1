/*
 * Defines ids that name a custom list or a geographic location, and relay items that form a
 * country, city and relay tree. Geo ids nest Country inside City inside Hostname, so every level
 * can reach its country. Only a Relay stores active; countries, cities and custom lists work it
 * out on each read from the items below them.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface RelayItemId

data class CustomListId(val value: String) : RelayItemId

sealed interface GeoLocationId : RelayItemId {
    val country: Country

    data class Country(val countryCode: String) : GeoLocationId {
        /**
         * A country id returns itself, so country can be read the same way at every level.
         */
        override val country get() = this
    }

    data class City(override val country: Country, val cityCode: String) : GeoLocationId

    data class Hostname(val city: City, val hostname: String) : GeoLocationId {
        /**
         * Reached through the parent city rather than stored a second time.
         */
        override val country get() = city.country
    }
}

data class CustomList(
    val id: CustomListId,
    val name: String,
    val locations: List<GeoLocationId> = emptyList(),
)

enum class Ownership { Owned, Rented }

data class Provider(val providerId: String, val ownership: Ownership)

data class Providers(val providers: Set<String>)

sealed interface RelayItem {
    val id: RelayItemId
    val name: String
    val active: Boolean

    /**
     * Pairs the stored custom list, which holds only ids, with Location items; id and name come
     * from the stored list.
     */
    data class CustomList(
        val customList: net.prileza.mullvadvpn.lib.model.CustomList,
        val locations: List<Location>,
    ) : RelayItem {
        override val id get() = customList.id

        override val name get() = customList.name

        /**
         * Active if any location is active, so an empty list is inactive.
         */
        override val active get() = locations.any { it.active }
    }

    sealed interface Location : RelayItem {
        override val id: GeoLocationId

        data class Country(
            override val id: GeoLocationId.Country,
            override val name: String,
            val cities: List<City>,
        ) : Location {
            /**
             * A country with no cities, or whose cities have no active relay, reads as inactive.
             */
            override val active get() = cities.any { it.active }
        }

        data class City(
            override val id: GeoLocationId.City,
            override val name: String,
            val relays: List<Relay>,
        ) : Location {
            override val active get() = relays.any { it.active }
        }

        data class Relay(
            override val id: GeoLocationId.Hostname,
            val provider: Provider,
            override val active: Boolean,
            val daita: Boolean,
        ) : Location {
            /**
             * A relay's display name is its hostname.
             */
            override val name get() = id.hostname
        }
    }
}
