package net.prileza.mullvadvpn.repository

/** The app's own preferences, kept for as long as the app runs. */
class UserPreferencesRepository {
    var preferences: UserPreferences = UserPreferences.getDefaultInstance()
        private set

    fun setPrivacyDisclosureAccepted() {
        preferences = preferences.toBuilder().setIsPrivacyDisclosureAccepted(true).build()
    }
}
