/*
 * Builds the preferences message with the privacy flag set, serialises it, parses it back, and
 * checks that an empty byte array parses to the default false.
 */
package net.prileza.mullvadvpn.repository

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserPreferencesTest {
    @Test
    fun buildsSerialisesAndParses() {
        val preferences = UserPreferences.newBuilder().setIsPrivacyDisclosureAccepted(true).build()
        assertTrue(UserPreferences.parseFrom(preferences.toByteArray()).isPrivacyDisclosureAccepted)
        // An empty input parses as a message with every field at its default, so the flag is
        // false.
        assertFalse(UserPreferences.parseFrom(ByteArray(0)).isPrivacyDisclosureAccepted)
    }
}
