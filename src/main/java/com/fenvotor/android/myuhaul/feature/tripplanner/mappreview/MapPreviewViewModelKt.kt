/*
 * Turns a GoogleRoute into the UhiRoute the map UI uses, decoding its encoded polyline into LatLng
 * points and copying the viewport corners, duration, distance in miles and token.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.data.extension.meterToFormattedMile
import com.cyvalia.network.google.service.routing.models.GoogleRoute
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute

fun GoogleRoute.toRoute(): UhiRoute {

    // Decodes the encoded polyline into latitude/longitude pairs
    val points = ArrayList<LatLng>()
    // Each encoded pair is a delta from the previous point, so location and lngLocation accumulate
    // the position in units of 1e-5 degrees; an empty string gives no points.
    var index = 0
    var location = 0
    var lngLocation = 0
    val len = this.polyline.encodedPolyline.length

    while (index < len) {
        // Starting at 1 and subtracting 64 rather than 63 cancels the 0x20 continuation flag. Each
        // continued chunk adds an extra 0x1f and the last chunk adds one less, so result ends as
        // the plain 5-bits-per-chunk value.
        var result = 1
        var shift = 0
        var b: Int
        do {
            b = this.polyline.encodedPolyline[index++].code - 63 - 1
            result += b shl shift
            shift += 5
        } while (b >= 0x1f)
        // A set low bit means a negative delta: result 10 gives 5, and result 1 gives ~0, that is
        // -1.
        location += if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)

        var result2 = 1
        shift = 0
        do {
            b = this.polyline.encodedPolyline[index++].code - 63 - 1
            result2 += b shl shift
            shift += 5
        } while (b >= 0x1f)
        lngLocation += if ((result2 and 1) != 0) (result2 shr 1).inv() else (result2 shr 1)

        val p = LatLng(
            (location.toDouble() * 1E-5),
            (lngLocation.toDouble() * 1E-5)
        )
        points.add(p)
    }

    return UhiRoute(
        polyLinePoints = points,
        upperViewPort = LatLng(this.viewport.high.latitude, this.viewport.high.longitude),
        lowerViewPort = LatLng(this.viewport.low.latitude, this.viewport.low.longitude),
        duration = this.getDurationFormatted(),
        distance = this.distanceMeters.toDouble().meterToFormattedMile(),
        token = this.token
    )
}
