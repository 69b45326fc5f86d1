package net.prileza.mullvadvpn.lib.model;

import kotlin.jvm.functions.Function2;

import java.net.InetAddress;
import java.util.List;
import java.util.Set;

/** Calls one of the model optics setters, chosen by the opcode given at construction. */
public final class ModelBinaryOpticsDispatcher implements Function2 {
    /**
     * Only 0 to 28 have their own cases. Every other int runs the default RelayItem.Location.City
     * withId call.
     */
    public final int opcode;

    public ModelBinaryOpticsDispatcher(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Each case casts on its own, so a mismatch between opcode and argument types raises
        // ClassCastException only when that opcode is invoked.
        switch (this.opcode) {
            case 0:
                return DefaultDnsOptions__OpticsKt.withBlockAds((DefaultDnsOptions)receiver, (Boolean)argument);
            case 1:
                return DefaultDnsOptions__OpticsKt.withBlockGambling((DefaultDnsOptions)receiver, (Boolean)argument);
            case 2:
                return DnsOptions__OpticsKt.withCustomOptions((DnsOptions)receiver, (CustomDnsOptions)argument);
            case 3:
                return DnsOptions__OpticsKt.withDefaultOptions((DnsOptions)receiver, (DefaultDnsOptions)argument);
            case 4:
                return DnsOptions__OpticsKt.withState((DnsOptions)receiver, (DnsState)argument);
            case 5:
                // Opcodes 5, 6, 10 and 12 all take a GeoIpLocation and a String, and 7 and 8 both
                // take a Double. Mixing these opcodes up passes every cast and calls a different
                // with-function.
                return GeoIpLocation__OpticsKt.withCountry((GeoIpLocation)receiver, (String)argument);
            case 6:
                return GeoIpLocation__OpticsKt.withEntryHostname((GeoIpLocation)receiver, (String)argument);
            case 7:
                return GeoIpLocation__OpticsKt.withLatitude((GeoIpLocation)receiver, (Double)argument);
            case 8:
                return GeoIpLocation__OpticsKt.withLongitude((GeoIpLocation)receiver, (Double)argument);
            case 9:
                return GeoIpLocation__OpticsKt.withIpv4((GeoIpLocation)receiver, (InetAddress)argument);
            case 10:
                return GeoIpLocation__OpticsKt.withCity((GeoIpLocation)receiver, (String)argument);
            case 11:
                return GeoIpLocation__OpticsKt.withIpv6((GeoIpLocation)receiver, (InetAddress)argument);
            case 12:
                return GeoIpLocation__OpticsKt.withHostname((GeoIpLocation)receiver, (String)argument);
            case 13:
                // Opcodes 13 to 18 work on GeoLocationId and its nested City, Country and Hostname
                // types. Each casts the receiver to the exact nested type its helper names.
                return GeoLocationId_City__OpticsKt.withCountry((GeoLocationId.City)receiver, (GeoLocationId.Country)argument);
            case 14:
                return GeoLocationId_City__OpticsKt.withCityCode((GeoLocationId.City)receiver, (String)argument);
            case 15:
                return GeoLocationId_Country__OpticsKt.withCountryCode((GeoLocationId.Country)receiver, (String)argument);
            case 16:
                return GeoLocationId_Hostname__OpticsKt.withCity((GeoLocationId.Hostname)receiver, (GeoLocationId.City)argument);
            case 17:
                return GeoLocationId_Hostname__OpticsKt.withHostname((GeoLocationId.Hostname)receiver, (String)argument);
            case 18:
                return GeoLocationId__OpticsKt.withCode((GeoLocationId)receiver, (String)argument);
            case 19:
                return ObfuscationSettings__OpticsKt.withSelectedObfuscationMode((ObfuscationSettings)receiver, (ObfuscationMode)argument);
            case 20:
                return ObfuscationSettings__OpticsKt.withShadowsocks((ObfuscationSettings)receiver, (ShadowsocksSettings)argument);
            case 21:
                return ObfuscationSettings__OpticsKt.withUdp2tcp((ObfuscationSettings)receiver, (Udp2TcpObfuscationSettings)argument);
            case 22:
                // The argument is cast to Set here, unlike the List casts used for collection
                // arguments elsewhere in these dispatchers. The raw cast leaves the element type
                // unchecked.
                return Providers__OpticsKt.withProviders((Providers)receiver, (Set)argument);
            case 23:
                return RelayConstraints__OpticsKt.withWireguardConstraints((RelayConstraints)receiver, (WireguardConstraints)argument);
            case 24:
                // Opcodes 24, 25 and 26 share the RelayConstraints and Constraint types, so the
                // casts cannot tell them apart. Only the opcode chooses between location,
                // providers and ownership.
                return RelayConstraints__OpticsKt.withLocation((RelayConstraints)receiver, (Constraint)argument);
            case 25:
                return RelayConstraints__OpticsKt.withProviders((RelayConstraints)receiver, (Constraint)argument);
            case 26:
                return RelayConstraints__OpticsKt.withOwnership((RelayConstraints)receiver, (Constraint)argument);
            case 27:
                return RelayItem_CustomList__OpticsKt.withLocations((RelayItem.CustomList)receiver, (List)argument);
            case 28:
                return RelayItem_CustomList__OpticsKt.withCustomList((RelayItem.CustomList)receiver, (CustomList)argument);
            // Opcode 29 and all unmatched values land here. ModelBinaryOpticsDispatcherTwo carries
            // on with further RelayItem.Location.City with-functions from its opcode 0.
            default:
                return RelayItem_Location_City__OpticsKt.withId((RelayItem.Location.City)receiver, (GeoLocationId.City)argument);
        }
    }
}
