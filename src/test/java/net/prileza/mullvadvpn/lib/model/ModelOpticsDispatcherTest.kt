package net.prileza.mullvadvpn.lib.model

import java.net.InetAddress.getByName
import net.prileza.mullvadvpn.di.UiBinaryOpticsDispatcher
import net.prileza.mullvadvpn.lib.model.Constraint.Only
import org.junit.Assert.assertEquals
import org.junit.Test

private fun b(vararg ops: Int) = ops.map { ModelBinaryOpticsDispatcher(it) }
private fun b2(vararg ops: Int) = ops.map { ModelBinaryOpticsDispatcherTwo(it) }
private fun ui(vararg ops: Int) = ops.map { UiBinaryOpticsDispatcher(it) }
private fun u(vararg ops: Int) = ops.map { ModelUnaryOpticsDispatcher(it) }
private fun s(vararg ops: Int) = ops.map { ScreenUnaryDispatcher(it) }

private fun set(x: Any, setters: List<(Any?, Any?) -> Any?>, vararg values: Any?) =
    setters.zip(values).fold(x) { r, (f, v) -> f(r, v)!! }

// The values, in constructor order, build the expected result.
private fun <T : Any> build(x: T, setters: List<(Any?, Any?) -> Any?>, vararg values: Any?) = set(x, setters, *values).also {
    assertEquals(x.javaClass.constructors.first { it.parameterCount == values.size }.newInstance(*values), it)
} as T

private fun roundTrip(x: Any, setters: List<(Any?, Any?) -> Any?>, getters: List<(Any?) -> Any?>, vararg values: Any?) =
    set(x, setters, *values).also { r -> assertEquals(values.toList(), getters.map { it(r) }) }

class ModelOpticsDispatcherTest {
    @Test
    fun dispatchersSetAndGetEveryField() = everyField()
}

private fun everyField() {
    val on = true
    val ip = getByName("::1")
    val port = Only(Port(80))
    val got = GeoLocationId.City(GeoLocationId.Country("se"), "got")
    val host = build(GeoLocationId.Hostname(got, ""), b(16, 17), build(got, b(13, 14), build(got.country, b(15), "no"), "osl"), "h")
    val list = CustomList(CustomListId("1"), "", listOf(got))
    assertEquals(
        listOf(got.copy(cityCode = "x"), list, host.country),
        listOf(set(got, b(18), "x"), set(list.copy(locations = listOf()), ui(23), list.locations), u(0)[0](host)),
    )
    val dns = build(DnsOptions(), b(4, 3, 2), DnsState.Custom, build(DefaultDnsOptions(), b(0, 1) + ui(26, 27, 28, -1), on, on, on, on, on, on), build(CustomDnsOptions(), ui(22), listOf(ip)))
    val wg = roundTrip(WireguardTunnelOptions(), b2(-1, 28) + FunctionWrapper(0), s(10, 11, 12), Mtu(1), QuantumResistantState.On, build(DaitaSettings(), ui(25, 24), on, on))
    build(GeoIpLocation(ip, null, "", null, 0.0, 0.0, null), b(9, 11, 5, 10, 7, 8, 12, 6), null, ip, "N", "O", 1.0, 2.0, "h", "e")
    roundTrip(
        Settings(), b2(13, 15, 16, 17, 20, 14, 18, 19, 21), u(25, 26, 27, -1, 28) + s(1, 0, 3, 2), listOf(list),
        roundTrip(RelaySettings(), b2(12), u(24), roundTrip(
            RelayConstraints(), b(23, 24, 25, 26), u(8, 5, 6, 7), roundTrip(WireguardConstraints(), b2(25, 26, 27), s(7, 8, 9), port, Only(host), on),
            Only(got), Only(roundTrip(Providers(setOf()), b(22), u(4), setOf("p"))), Only(Ownership.Rented),
        )),
        on, roundTrip(ObfuscationSettings(), b(19, 20, 21), u(1, 2, 3), ObfuscationMode.Off, roundTrip(ShadowsocksSettings(), b2(22), s(4), port), Udp2TcpObfuscationSettings(port)),
        listOf(ApiAccessMethodSetting(ApiAccessMethodId("1"), "", on, ApiAccessMethod.Direct)),
        listOf(roundTrip(RelayOverride("", ip), b2(9, 10, 11), u(21, 22, 23), "h", null, ip)),
        roundTrip(TunnelOptions(), b2(23, 24), s(5, 6), dns, wg), SplitTunnelSettings(on), on,
    )
    val relay = roundTrip(RelayItem.Location.Relay(GeoLocationId.Hostname(got, ""), Provider("", Ownership.Owned), false, false), b2(5, 6, 7, 8), u(18, 19, 20, 17), Provider("p", Ownership.Rented), on, on, host)
    val city = roundTrip(RelayItem.Location.City(got, "", listOf()), b(-1) + b2(0, 1), u(11, 12, 13), host.city, "n", listOf(relay))
    roundTrip(RelayItem.Location.Country(got.country, "", listOf()), b2(2, 3, 4), u(15, 16, 14), host.country, "n", listOf(city))
    roundTrip(RelayItem.CustomList(list.copy(name = "n"), listOf()), b(27, 28), u(10, 9), listOf(city), list)
}
