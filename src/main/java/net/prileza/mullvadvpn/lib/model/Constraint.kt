/*
 * A constraint either allows any value or pins one; Any is typed Constraint<Nothing>, so with out
 * T it fits every Constraint<T>.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface Constraint<out T> {
    data object Any : Constraint<Nothing>

    data class Only<T>(val value: T) : Constraint<T>
}

data class Port(val value: Int)

data class Mtu(val value: Int)
