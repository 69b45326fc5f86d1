/*
 * Holds a static extension-registration hook whose body adds nothing to the registry.
 */
package net.prileza.mullvadvpn.repository;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserPrefs {
    private UserPrefs() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
