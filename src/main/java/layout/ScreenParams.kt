/*
 * Wraps a single Navigator as one value with data-class equality and copy.
 */
package layout

import navigation.Navigator

data class ScreenParams(val navigator: Navigator)
