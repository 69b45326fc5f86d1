/*
 * Wraps a single Navigator as one value with data-class equality and copy.
 */
package events

import navigation.Navigator

data class EditTarget(val navigator: Navigator)
