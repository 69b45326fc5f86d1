/*
 * Immutable top-bar state recording whether the menu is expanded; collapsed by default.
 */
package ui

data class TopBarState(val menuExpanded: Boolean = false)
