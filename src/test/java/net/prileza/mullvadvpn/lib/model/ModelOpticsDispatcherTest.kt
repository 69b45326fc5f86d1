/*
 * Checks numbered setter and getter dispatchers for the model classes, where each dispatcher is
 * built from an opcode and then sets or reads one field. setAll folds a model through setters
 * paired with values, and roundTrip also reads the result back with getters and compares. Results
 * of smaller round trips are reused as values for larger models, building up to Settings. Values
 * of the same type differ from each other, so two swapped setters change the result.
 */
package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress.getByName
import net.prileza.mullvadvpn.di.UiBinaryOpticsDispatcher
import net.prileza.mullvadvpn.lib.model.Constraint.Only
import org.junit.Assert.assertEquals
import org.junit.Test

// Opcode -1 is a dispatcher's default case. Values of one type differ so that swaps show.
private fun setters(vararg opcodes: Int) = opcodes.map(::ModelBinaryOpticsDispatcher)
private fun settersTwo(vararg opcodes: Int) = opcodes.map(::ModelBinaryOpticsDispatcherTwo)
private fun uiSetters(vararg opcodes: Int) = opcodes.map(::UiBinaryOpticsDispatcher)
private fun getters(vararg opcodes: Int) = opcodes.map(::ModelUnaryOpticsDispatcher)
private fun screenGetters(vararg opcodes: Int) = opcodes.map(::ScreenUnaryDispatcher)

/**
 * zip stops at the shorter list, and !! fails the test if a setter returns null; for example,
 * setAll(host, setters(18), "b") applies one setter to host.
 */
private fun setAll(model: Any, setters: List<(Any?, Any?) -> Any?>, vararg values: Any?) =
    setters.zip(values).fold(model) { current, (set, value) -> set(current, value)!! }

private fun roundTrip(model: Any, setters: List<(Any?, Any?) -> Any?>, getters: List<(Any?) -> Any?>, vararg values: Any?) =
    setAll(model, setters, *values).also { result -> assertEquals(values.take(getters.size), getters.map { it(result) }) }

class ModelOpticsDispatcherTest {
    private val ipv4 = getByName("1.1.1.1")
    private val ipv6 = getByName("::1")
    private val sweden = GeoLocationId.Country("se")
    private val malmo = GeoLocationId.City(sweden, "mma")
    private val host = GeoLocationId.Hostname(malmo, "a")
    private val list = CustomList(CustomListId("1"), "a", listOf(malmo))

    @Test
    fun dnsOptions() {
        with(DefaultDnsOptions()) {
            // Six copies of the default options, each with exactly one flag set to true.
            val expected = listOf(copy(blockAds = true), copy(blockGambling = true), copy(blockSocialMedia = true), copy(blockAdultContent = true), copy(blockMalware = true), copy(blockTrackers = true))
            // Applying each of the six setters with true to the defaults must give these copies in
            // the same order.
            assertEquals(expected, (setters(0, 1) + uiSetters(26, 27, 28, -1)).map { it(this, true) })
        }
        // The inner setAll builds custom DNS options holding ipv6, which is then used as the third
        // value.
        val dns = setAll(DnsOptions(), setters(4, 3, 2), DnsState.Custom, DefaultDnsOptions(true), setAll(CustomDnsOptions(), uiSetters(22), listOf(ipv6)))
        assertEquals(DnsOptions(DnsState.Custom, DefaultDnsOptions(true), CustomDnsOptions(listOf(ipv6))), dns)
    }

    @Test
    fun locationsAndRelayConstraints() {
        // oslo is malmo with its country replaced by a copy of sweden with code "no" and its city
        // code set to "osl".
        val oslo = roundTrip(malmo, setters(13, 14), getters(0), setAll(sweden, setters(15), "no"), "osl")
        assertEquals(GeoLocationId.Hostname(GeoLocationId.City(sweden.copy("no"), "osl"), "b"), setAll(host, setters(16, 17), oslo, "b"))
        assertEquals(host.copy(hostname = "b"), setAll(host, setters(18), "b"))
        val location = setAll(GeoIpLocation(null, null, "", null, 0.0, 0.0, null), setters(9, 11, 5, 10, 7, 8, 12, 6), ipv4, ipv6, "no", "osl", 1.0, 2.0, "h", "e")
        assertEquals(GeoIpLocation(ipv4, ipv6, "no", "osl", 1.0, 2.0, "h", "e"), location)
        val providers = roundTrip(Providers(setOf()), setters(22), getters(4), setOf("p"))
        val wireguard = roundTrip(WireguardConstraints(), settersTwo(25, 26, 27), screenGetters(7, 8, 9), Only(Port(80)), Only(host), true)
        roundTrip(RelayConstraints(), setters(23, 24, 25, 26), getters(8, 5, 6, 7), wireguard, Only(oslo), Only(providers), Only(Ownership.Rented))
    }

    @Test
    fun relayItems() {
        val relay = RelayItem.Location.Relay(host, Provider("o", Ownership.Owned), false, true)
        roundTrip(relay, settersTwo(5, 6, 7, 8), getters(18, 19, 20, 17), Provider("p", Ownership.Rented), true, false, host.copy(hostname = "b"))
        val city = RelayItem.Location.City(malmo, "", listOf())
        // The list of setters mixes a default-case setter with two from the second dispatcher; all
        // three values are read back.
        roundTrip(city, setters(-1) + settersTwo(0, 1), getters(11, 12, 13), malmo.copy(cityCode = "osl"), "Oslo", listOf(relay))
        roundTrip(RelayItem.Location.Country(sweden, "", listOf()), settersTwo(2, 3, 4), getters(15, 16, 14), sweden.copy("no"), "Norway", listOf(city))
        assertEquals(list, setAll(list.copy(locations = listOf()), uiSetters(23), list.locations))
        roundTrip(RelayItem.CustomList(list.copy(name = "b"), listOf()), setters(27, 28), getters(10, 9), listOf(city), list)
    }

    @Test
    fun settingsAndTunnelOptions() {
        // Starting from directOnly = true, the two setters give enabled = true and directOnly =
        // false.
        assertEquals(DaitaSettings(enabled = true), setAll(DaitaSettings(directOnly = true), uiSetters(25, 24), true, false))
        // FunctionWrapper(0) is added as a third setter alongside the two dispatchers.
        val wireguard = roundTrip(WireguardTunnelOptions(), settersTwo(-1, 28) + FunctionWrapper(0), screenGetters(10, 11, 12), Mtu(1280), QuantumResistantState.On, DaitaSettings(true))
        val tunnel = roundTrip(TunnelOptions(), settersTwo(23, 24), screenGetters(5, 6), DnsOptions(DnsState.Custom), wireguard)
        val shadowsocks = roundTrip(ShadowsocksSettings(), settersTwo(22), screenGetters(4), Only(Port(80)))
        val obfuscation = roundTrip(ObfuscationSettings(), setters(19, 20, 21), getters(1, 2, 3), ObfuscationMode.Off, shadowsocks, Udp2TcpObfuscationSettings(Only(Port(80))))
        val relay = roundTrip(RelaySettings(), settersTwo(12), getters(24), RelayConstraints(Only(sweden)))
        val override = roundTrip(RelayOverride("a"), settersTwo(9, 10, 11), getters(21, 22, 23), "b", ipv4, ipv6)
        // Nine setters and nine getters over nine values, so every value written is read back; the
        // starting showBetaReleases = true makes the final false observable.
        roundTrip(
            Settings(showBetaReleases = true), settersTwo(13, 15, 16, 17, 20, 14, 18, 19, 21), getters(25, 26, 27, -1, 28) + screenGetters(1, 0, 3, 2),
            listOf(list), relay, true, obfuscation, listOf(ApiAccessMethodSetting(ApiAccessMethodId("1"), "", true, ApiAccessMethod.Direct)), listOf(override), tunnel, SplitTunnelSettings(true), false,
        )
    }
}
