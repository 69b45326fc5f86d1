/*
 * Provides thirty more two-argument with-function calls over relay items, relay overrides, relay
 * and app settings, tunnel options, and WireGuard constraints and tunnel options. The opcode given
 * at construction selects one target per instance. Invoke casts the receiver and argument to the
 * types that target needs and returns its result as Object.
 */
package net.prileza.mullvadvpn.lib.model;

import kotlin.jvm.functions.Function2;

import java.net.InetAddress;
import java.util.List;

/** Calls one of the model optics setters, chosen by the opcode given at construction. */
public final class ModelBinaryOpticsDispatcherTwo implements Function2 {
    /**
     * Values 0 to 28 have their own cases, and any other int, including negatives, calls withMtu.
     */
    public final int opcode;

    public ModelBinaryOpticsDispatcherTwo(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Casts are made inside the chosen case. For opcode 3, for instance, a
        // RelayItem.Location.Country receiver with a String argument is required and no other type
        // is checked.
        switch (this.opcode) {
            case 0:
                return RelayItem_Location_City__OpticsKt.withName((RelayItem.Location.City)receiver, (String)argument);
            case 1:
                return RelayItem_Location_City__OpticsKt.withRelays((RelayItem.Location.City)receiver, (List)argument);
            case 2:
                return RelayItem_Location_Country__OpticsKt.withId((RelayItem.Location.Country)receiver, (GeoLocationId.Country)argument);
            case 3:
                return RelayItem_Location_Country__OpticsKt.withName((RelayItem.Location.Country)receiver, (String)argument);
            case 4:
                return RelayItem_Location_Country__OpticsKt.withCities((RelayItem.Location.Country)receiver, (List)argument);
            case 5:
                return RelayItem_Location_Relay__OpticsKt.withProvider((RelayItem.Location.Relay)receiver, (Provider)argument);
            // Opcodes 6 and 7 both take a Relay and a Boolean, and 10 and 11 both take a
            // RelayOverride and an InetAddress. A wrong opcode within such a pair is not caught by
            // any cast.
            case 6:
                return RelayItem_Location_Relay__OpticsKt.withActive((RelayItem.Location.Relay)receiver, (Boolean)argument);
            case 7:
                return RelayItem_Location_Relay__OpticsKt.withDaita((RelayItem.Location.Relay)receiver, (Boolean)argument);
            case 8:
                return RelayItem_Location_Relay__OpticsKt.withId((RelayItem.Location.Relay)receiver, (GeoLocationId.Hostname)argument);
            case 9:
                return RelayOverride__OpticsKt.withHostname((RelayOverride)receiver, (String)argument);
            case 10:
                return RelayOverride__OpticsKt.withIpv4AddressIn((RelayOverride)receiver, (InetAddress)argument);
            case 11:
                return RelayOverride__OpticsKt.withIpv6AddressIn((RelayOverride)receiver, (InetAddress)argument);
            case 12:
                return RelaySettings__OpticsKt.withRelayConstraints((RelaySettings)receiver, (RelayConstraints)argument);
            case 13:
                // Opcodes 13, 14 and 20 cast the argument only to raw List, so the list's element
                // type is not checked before the Settings with-function receives it.
                return Settings__OpticsKt.withCustomLists((Settings)receiver, (List)argument);
            case 14:
                return Settings__OpticsKt.withRelayOverrides((Settings)receiver, (List)argument);
            case 15:
                return Settings__OpticsKt.withRelaySettings((Settings)receiver, (RelaySettings)argument);
            case 16:
                return Settings__OpticsKt.withAllowLan((Settings)receiver, (Boolean)argument);
            case 17:
                return Settings__OpticsKt.withObfuscationSettings((Settings)receiver, (ObfuscationSettings)argument);
            case 18:
                return Settings__OpticsKt.withTunnelOptions((Settings)receiver, (TunnelOptions)argument);
            case 19:
                return Settings__OpticsKt.withSplitTunnelSettings((Settings)receiver, (SplitTunnelSettings)argument);
            case 20:
                return Settings__OpticsKt.withApiAccessMethodSettings((Settings)receiver, (List)argument);
            case 21:
                return Settings__OpticsKt.withShowBetaReleases((Settings)receiver, (Boolean)argument);
            case 22:
                // The receiver is the ShadowsocksSettings and the argument is the Constraint.
                // withPort takes the Constraint first, so the two are passed in swapped order.
                return ShadowsocksSettings__OpticsKt.withPort((Constraint)argument, (ShadowsocksSettings)receiver);
            case 23:
                return TunnelOptions__OpticsKt.withDnsOptions((TunnelOptions)receiver, (DnsOptions)argument);
            case 24:
                return TunnelOptions__OpticsKt.withWireguard((TunnelOptions)receiver, (WireguardTunnelOptions)argument);
            case 25:
                // Opcodes 25 and 26 both pass a Constraint to a WireguardConstraints receiver, so
                // only the opcode tells port apart from entry location.
                return WireguardConstraints__OpticsKt.withPort((WireguardConstraints)receiver, (Constraint)argument);
            case 26:
                return WireguardConstraints__OpticsKt.withEntryLocation((WireguardConstraints)receiver, (Constraint)argument);
            case 27:
                return WireguardConstraints__OpticsKt.withIsMultihopEnabled((WireguardConstraints)receiver, (Boolean)argument);
            case 28:
                return WireguardTunnelOptions__OpticsKt.withQuantumResistant((WireguardTunnelOptions)receiver, (QuantumResistantState)argument);
            default:
                // The default handles opcode 29 and every unmatched value, for example -1, and
                // calls withMtu with the argument cast to Mtu.
                return WireguardTunnelOptions__OpticsKt.withMtu((WireguardTunnelOptions)receiver, (Mtu)argument);
        }
    }
}
