package events

import navigation.Navigator

/** Where a saved edit goes back to. */
data class EditTarget(val navigator: Navigator)
