package com.cyvalia.userinterface.ui.mapnavigation

import android.location.Location

import com.google.android.gms.maps.GoogleMap

import com.google.android.libraries.navigation.TimeAndDistance

/**
 * Sealed, so a `when` over navigation intents must cover every case.
 */
sealed interface UhiNavigationIntent {
    data object RouteChange : UhiNavigationIntent
    data class TimeOrDistanceChanged(val timeAndDistances: List<TimeAndDistance>) :
        UhiNavigationIntent
    data object OnLocationPermissionGranted : UhiNavigationIntent
    data class OnTermsChange(val hasAcceptedTerms: Boolean) : UhiNavigationIntent
    data class OnDisposedChange(val hasDisposed: Boolean) : UhiNavigationIntent
    data class OnArrival(val isFinalDestination: Boolean) : UhiNavigationIntent
    data object OnTripEnd : UhiNavigationIntent
    data class LocationChanged(val location: Location) : UhiNavigationIntent
    data class NightModeChange(val isNightMode: Boolean) : UhiNavigationIntent
    /**
     * googleMap is nullable, so handlers of this intent must also accept the case with no map.
     */
    data class OnGoogleMap(val googleMap: GoogleMap?) : UhiNavigationIntent
}
