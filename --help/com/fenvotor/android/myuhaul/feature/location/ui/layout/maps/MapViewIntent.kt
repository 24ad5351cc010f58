package com.fenvotor.android.myuhaul.feature.location.ui.layout.maps

import com.google.android.libraries.places.api.model.Place
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity

sealed interface MapViewIntent {
    data class OnQueryChanged(val query: String) : MapViewIntent
    data class OnSuggestedItemSelected(val place: Place) : MapViewIntent
    /**
     * The entity may be null, so handlers must accept a selection that carries no location.
     */
    data class OnLocationSelected(val locationEntity: LocationEntity?) : MapViewIntent

    data object OnMapReady : MapViewIntent
    data object OnGetGeoCoderAddress : MapViewIntent

    data object DontTrackUser : MapViewIntent
    data object TrackUser : MapViewIntent
}
