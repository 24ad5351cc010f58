// Stand-in for Google Places SDK model types (com.google.android.libraries.places:places, not on
// Maven Central): only the members the app calls.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place {
    enum class Field { DISPLAY_NAME, ADDRESS_COMPONENTS, FORMATTED_ADDRESS, LOCATION }
}

class AutocompletePrediction

interface LocationBias

class CircularBounds private constructor(val center: LatLng, val radius: Double) : LocationBias {
    companion object {
        @JvmStatic
        fun newInstance(center: LatLng, radius: Double) = CircularBounds(center, radius)
    }
}
