package net.prileza.mullvadvpn.repository

/** Kept in memory while the app runs. */
class UserPreferencesRepository {
    var preferences: UserPreferences = UserPreferences.getDefaultInstance()
        private set

    fun setPrivacyDisclosureAccepted() {
        // The setter is private, so this call is the only way the preferences change.
        preferences = preferences.toBuilder().setIsPrivacyDisclosureAccepted(true).build()
    }
}
