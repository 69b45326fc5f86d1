/*
 * Declares UpdateState, an empty class with no fields or behaviour.
 */
package state

class UpdateState
