/*
 * Reads one value from a model object. The opcode fixed at construction picks one of thirty getter
 * functions in the optics helpers, the receiver is cast to that getter's model type, and the value
 * is returned as Object. Opcodes do not line up with the setter dispatchers: location is 5 here,
 * but withLocation is 24 in ModelBinaryOpticsDispatcher.
 */
package net.prileza.mullvadvpn.lib.model;

import kotlin.jvm.functions.Function1;

/** Calls one of the model optics getters, chosen by the opcode given at construction. */
public final class ModelUnaryOpticsDispatcher implements Function1 {
    public final int opcode;

    public ModelUnaryOpticsDispatcher(final int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(final Object receiver) {
        // The cast is per case, so opcode 0 needs a GeoLocationId and opcode 25 a Settings.
        // Passing the wrong model type fails with ClassCastException only when the getter is
        // invoked.
        switch (this.opcode) {
            case 0:
                return GeoLocationId__OpticsKt.country((GeoLocationId)receiver);
            case 1:
                return ObfuscationSettings__OpticsKt.selectedObfuscationMode((ObfuscationSettings)receiver);
            case 2:
                return ObfuscationSettings__OpticsKt.shadowsocks((ObfuscationSettings)receiver);
            case 3:
                return ObfuscationSettings__OpticsKt.udp2tcp((ObfuscationSettings)receiver);
            case 4:
                return Providers__OpticsKt.providers((Providers)receiver);
            case 5:
                return RelayConstraints__OpticsKt.location((RelayConstraints)receiver);
            case 6:
                return RelayConstraints__OpticsKt.providers((RelayConstraints)receiver);
            case 7:
                return RelayConstraints__OpticsKt.ownership((RelayConstraints)receiver);
            case 8:
                return RelayConstraints__OpticsKt.wireguardConstraints((RelayConstraints)receiver);
            case 9:
                // Opcodes 9 through 20 read RelayItem values, and each range casts to its own
                // nested type. Opcodes 9 and 10 read a CustomList, 11 to 13 a city, 14 to 16 a
                // country, and 17 to 20 a relay.
                return RelayItem_CustomList__OpticsKt.customList((RelayItem.CustomList)receiver);
            case 10:
                return RelayItem_CustomList__OpticsKt.locations((RelayItem.CustomList)receiver);
            case 11:
                return RelayItem_Location_City__OpticsKt.id((RelayItem.Location.City)receiver);
            case 12:
                return RelayItem_Location_City__OpticsKt.name((RelayItem.Location.City)receiver);
            case 13:
                return RelayItem_Location_City__OpticsKt.relays((RelayItem.Location.City)receiver);
            case 14:
                return RelayItem_Location_Country__OpticsKt.cities((RelayItem.Location.Country)receiver);
            case 15:
                return RelayItem_Location_Country__OpticsKt.id((RelayItem.Location.Country)receiver);
            case 16:
                return RelayItem_Location_Country__OpticsKt.name((RelayItem.Location.Country)receiver);
            case 17:
                return RelayItem_Location_Relay__OpticsKt.id((RelayItem.Location.Relay)receiver);
            case 18:
                return RelayItem_Location_Relay__OpticsKt.provider((RelayItem.Location.Relay)receiver);
            case 19:
                return RelayItem_Location_Relay__OpticsKt.active((RelayItem.Location.Relay)receiver);
            case 20:
                return RelayItem_Location_Relay__OpticsKt.daita((RelayItem.Location.Relay)receiver);
            case 21:
                return RelayOverride__OpticsKt.hostname((RelayOverride)receiver);
            case 22:
                return RelayOverride__OpticsKt.ipv4AddressIn((RelayOverride)receiver);
            case 23:
                return RelayOverride__OpticsKt.ipv6AddressIn((RelayOverride)receiver);
            case 24:
                return RelaySettings__OpticsKt.relayConstraints((RelaySettings)receiver);
            // Opcodes 25 to 29 read from Settings. ScreenUnaryDispatcher covers further Settings
            // getters, such as tunnelOptions, at its opcodes 0 to 3.
            case 25:
                return Settings__OpticsKt.customLists((Settings)receiver);
            case 26:
                return Settings__OpticsKt.relaySettings((Settings)receiver);
            case 27:
                return Settings__OpticsKt.allowLan((Settings)receiver);
            case 28:
                return Settings__OpticsKt.apiAccessMethodSettings((Settings)receiver);
            // Opcode 29 and every unmatched int end here, so an out-of-range opcode still needs a
            // Settings receiver.
            default:
                return Settings__OpticsKt.obfuscationSettings((Settings)receiver);
        }
    }
}
