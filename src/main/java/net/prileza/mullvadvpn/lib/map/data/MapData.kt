/*
 * Plain values the map takes: coordinates in degrees, a camera centre, coloured markers and the
 * globe's two colours.
 */
package net.prileza.mullvadvpn.lib.map.data

import androidx.compose.ui.graphics.Color

data class LatLong(val latitude: Float, val longitude: Float)

data class CameraPosition(val latLong: LatLong)

data class Marker(val latLong: LatLong, val color: Color)

data class GlobeColors(val oceanColor: Color, val contourColor: Color)
