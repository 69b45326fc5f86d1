/*
 * The tunnel's states as a sealed type, so an exhaustive `when` covers five cases; only Error
 * carries a cause.
 */
package net.prileza.mullvadvpn.lib.model

sealed interface TunnelState {
    data class Disconnected(val location: GeoIpLocation? = null) : TunnelState

    data class Connecting(val location: GeoIpLocation? = null) : TunnelState

    data class Connected(val location: GeoIpLocation?) : TunnelState

    data object Disconnecting : TunnelState

    data class Error(val cause: String) : TunnelState
}
