package com.cyvalia.userinterface.util

import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.navigation.CustomRoutesOptions
import com.google.android.libraries.navigation.DisplayOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.SimulationOptions
import com.google.android.libraries.navigation.Waypoint

fun Navigator.navigateToLocations(
	destinations: List<LatLng>,
	routeToken: String,
	onDispose: () -> Boolean,
	enableSimulateDriving: Boolean = false
) {
	// A blank token or an empty destination list does nothing. No listener is registered, so
	// onDispose is never called.
	if (routeToken.isBlank()) return

	if (destinations.isNotEmpty()) {
		// Set destinations.
		val waypoints = destinations.map { destination ->
			Waypoint.builder()
				.setLatLng(destination.latitude, destination.longitude)
				.setPreferSameSideOfRoad(true).build()
		}

		// Get a route to the destinations.
		val destinationsTask = setDestinations(
			waypoints,
			CustomRoutesOptions.builder().setRouteToken(routeToken)
				.setTravelMode(0).build(),
			DisplayOptions()
		)
		// The result arrives later, so handleRouteStatus checks onDispose at that point rather
		// than now.
		destinationsTask.setOnResultListener { code ->
			handleRouteStatus(onDispose, this, enableSimulateDriving, code)
		}
	}
}

/**
 * Handle the result of the route request.
 */
private fun handleRouteStatus(
	onDispose: () -> Boolean, navigator: Navigator,
	enableSimulateDriving: Boolean, code: Navigator.RouteStatus?,
) {
	// When onDispose returns true, the result is ignored completely. Guidance is not started and
	// nothing is logged.
	if (onDispose()) return

	when (code) {
		Navigator.RouteStatus.OK -> {
			navigator.setAudioGuidance(4)

			// The simulation is set up before startGuidance. A speed multiplier of 5 moves along
			// the route five times faster than real time.
			if (enableSimulateDriving) {
				// Simulate vehicle progressing towards the origin/destination along the route.
				navigator.simulator
					.simulateLocationsAlongExistingRoute(SimulationOptions().speedMultiplier(5f))
			}
			// Start turn-by-turn guidance along the current route.
			navigator.startGuidance()
		}
		// Failure statuses are only logged. No retry is made and guidance does not start.
		Navigator.RouteStatus.NETWORK_ERROR -> {
			Log.e(
				"NavigatorExts", "Network error"
			)
		}
		Navigator.RouteStatus.NO_ROUTE_FOUND -> {
			Log.e(
				"NavigatorExts",
				"No route found"
			)
		}
		Navigator.RouteStatus.QUOTA_CHECK_FAILED -> {
			Log.e(
				"NavigatorExts", "Qouta checked failed"
			)
		}
		Navigator.RouteStatus.ROUTE_CANCELED -> {
			Log.e(
				"NavigatorExts", "Route was canceled"
			)
		}
		Navigator.RouteStatus.LOCATION_DISABLED -> {
			Log.e(
				"NavigatorExts", "Location was disabled"
			)
		}
		Navigator.RouteStatus.LOCATION_UNKNOWN -> {
			Log.e(
				"NavigatorExts", "Unknown location"
			)
		}
		Navigator.RouteStatus.WAYPOINT_ERROR -> {
			Log.e(
				"NavigatorExts", "Waypoint error"
			)
		}
		// A null status is ignored silently.
		null -> Unit
	}
}
