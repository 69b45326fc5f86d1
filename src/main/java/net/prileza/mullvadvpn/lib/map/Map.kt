/*
 * Draws a globe on a Compose canvas: a filled disc with a thin outline, then one dot per marker.
 * Each marker is projected relative to the camera's centre, scaled by the disc radius and offset
 * from the canvas centre; markers whose projection is null are not drawn.
 */
package net.prileza.mullvadvpn.lib.map

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import net.prileza.mullvadvpn.lib.map.data.CameraPosition
import net.prileza.mullvadvpn.lib.map.data.GlobeColors
import net.prileza.mullvadvpn.lib.map.data.LatLong
import net.prileza.mullvadvpn.lib.map.data.Marker
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun Map(modifier: Modifier, cameraPosition: CameraPosition, markers: List<Marker>, globeColors: GlobeColors) = Canvas(modifier) {
    // Half the shorter side keeps the disc inside the canvas; a 400 by 300 canvas gives radius 150
    // and marker dots of radius 5.
    val radius = size.minDimension / 2
    drawCircle(globeColors.oceanColor, radius)
    drawCircle(globeColors.contourColor, radius, style = Stroke(1f))
    markers.forEach { marker ->
        project(cameraPosition.latLong, marker.latLong)?.let { drawCircle(marker.color, radius / 30, center + it * radius) }
    }
}

// Orthographic projection on a globe of radius 1, y downwards; null on the far side.
internal fun project(centre: LatLong, point: LatLong): Offset? {
    val lat0 = Math.toRadians(centre.latitude.toDouble())
    val lat = Math.toRadians(point.latitude.toDouble())
    val dLon = Math.toRadians((point.longitude - centre.longitude).toDouble())
    // The sum is the cosine of the angle between the two points, so below zero means more than 90
    // degrees apart; two points on the equator 100 degrees apart give about -0.17.
    if (sin(lat0) * sin(lat) + cos(lat0) * cos(lat) * cos(dLon) < 0) return null
    return Offset((cos(lat) * sin(dLon)).toFloat(), (sin(lat0) * cos(lat) * cos(dLon) - cos(lat0) * sin(lat)).toFloat())
}

@Composable
fun recomposeMap(modifier: Modifier, cameraPosition: CameraPosition, markers: List<Marker>, globeColors: GlobeColors, changed: Int): Any =
    Map(modifier, cameraPosition, markers, globeColors)
