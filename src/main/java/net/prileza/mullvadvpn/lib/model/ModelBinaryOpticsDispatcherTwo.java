package net.prileza.mullvadvpn.lib.model;

import kotlin.jvm.functions.Function2;

import java.net.InetAddress;
import java.util.List;

/** Calls one of the model optics setters, chosen by the opcode given at construction. */
public final class ModelBinaryOpticsDispatcherTwo implements Function2 {
    /**
     * Same opcode scheme as ModelBinaryOpticsDispatcher, but the numbers map to different setters,
     * so an opcode is meaningful only with its dispatcher class.
     */
    public final int opcode;

    public ModelBinaryOpticsDispatcherTwo(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver, final Object argument) {
        // Argument casts vary by case: String, List, Boolean, InetAddress or a model type. A null
        // argument passes any of these casts.
        switch (this.opcode) {
            case 0:
                return RelayItem_Location_City__OpticsKt.d((RelayItem.Location.City)receiver, (String)argument);
            case 1:
                return RelayItem_Location_City__OpticsKt.a((RelayItem.Location.City)receiver, (List)argument);
            case 2:
                return RelayItem_Location_Country__OpticsKt.c((RelayItem.Location.Country)receiver, (GeoLocationId.Country)argument);
            case 3:
                return RelayItem_Location_Country__OpticsKt.d((RelayItem.Location.Country)receiver, (String)argument);
            case 4:
                return RelayItem_Location_Country__OpticsKt.a((RelayItem.Location.Country)receiver, (List)argument);
            case 5:
                return RelayItem_Location_Relay__OpticsKt.b((RelayItem.Location.Relay)receiver, (Provider)argument);
            case 6:
                return RelayItem_Location_Relay__OpticsKt.c((RelayItem.Location.Relay)receiver, (Boolean)argument);
            case 7:
                return RelayItem_Location_Relay__OpticsKt.f((RelayItem.Location.Relay)receiver, (Boolean)argument);
            case 8:
                return RelayItem_Location_Relay__OpticsKt.a((RelayItem.Location.Relay)receiver, (GeoLocationId.Hostname)argument);
            case 9:
                return RelayOverride__OpticsKt.c((RelayOverride)receiver, (String)argument);
            case 10:
                return RelayOverride__OpticsKt.e((RelayOverride)receiver, (InetAddress)argument);
            case 11:
                return RelayOverride__OpticsKt.f((RelayOverride)receiver, (InetAddress)argument);
            case 12:
                return RelaySettings__OpticsKt.b((RelaySettings)receiver, (RelayConstraints)argument);
            case 13:
                return Settings__OpticsKt.k((Settings)receiver, (List)argument);
            case 14:
                return Settings__OpticsKt.c((Settings)receiver, (List)argument);
            case 15:
                return Settings__OpticsKt.o((Settings)receiver, (RelaySettings)argument);
            case 16:
                return Settings__OpticsKt.g((Settings)receiver, (Boolean)argument);
            case 17:
                return Settings__OpticsKt.p((Settings)receiver, (ObfuscationSettings)argument);
            case 18:
                return Settings__OpticsKt.i((Settings)receiver, (TunnelOptions)argument);
            case 19:
                return Settings__OpticsKt.d((Settings)receiver, (SplitTunnelSettings)argument);
            case 20:
                return Settings__OpticsKt.e((Settings)receiver, (List)argument);
            case 21:
                return Settings__OpticsKt.m((Settings)receiver, (Boolean)argument);
            // Argument order is reversed here: the Constraint argument comes first and the
            // ShadowsocksSettings receiver second. Keep this order if the target signature
            // changes.
            case 22:
                return ShadowsocksSettings__OpticsKt.b((Constraint)argument, (ShadowsocksSettings)receiver);
            case 23:
                return TunnelOptions__OpticsKt.c((TunnelOptions)receiver, (DnsOptions)argument);
            case 24:
                return TunnelOptions__OpticsKt.a((TunnelOptions)receiver, (WireguardTunnelOptions)argument);
            case 25:
                return WireguardConstraints__OpticsKt.a((WireguardConstraints)receiver, (Constraint)argument);
            case 26:
                return WireguardConstraints__OpticsKt.c((WireguardConstraints)receiver, (Constraint)argument);
            case 27:
                return WireguardConstraints__OpticsKt.f((WireguardConstraints)receiver, (Boolean)argument);
            case 28:
                return WireguardTunnelOptions__OpticsKt.a((WireguardTunnelOptions)receiver, (QuantumResistantState)argument);
            // Default for every opcode outside 0 to 28, and it expects a WireguardTunnelOptions
            // receiver with an Mtu argument.
            default:
                return WireguardTunnelOptions__OpticsKt.e((WireguardTunnelOptions)receiver, (Mtu)argument);
        }
    }
}
