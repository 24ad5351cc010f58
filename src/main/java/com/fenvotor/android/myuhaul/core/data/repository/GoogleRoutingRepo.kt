/*
 * Requests routes from GoogleRoutingService between two coordinates and publishes them through a
 * StateFlow instead of returning them. fetchRoute clears the published list at once, then works on
 * the injected IO scope. There it builds the travel mode and modifiers from the selected vehicle
 * and towable, calls getRoute and stores the result. An empty list is both the initial value and
 * what observers see while a request runs. Overlapping calls are not cancelled, so whichever
 * request finishes last leaves its routes published.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import com.fenvotor.android.myuhaul.core.data.extension.feetToMillimeters
import com.fenvotor.android.myuhaul.core.data.extension.floor
import com.fenvotor.android.myuhaul.core.data.extension.poundsToKilograms
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.google.service.routing.GoogleRoutingService
import com.cyvalia.network.google.service.routing.enums.RouteTravelMode
import com.cyvalia.network.google.service.routing.models.GoogleRoute
import com.cyvalia.network.google.service.routing.models.RouteModifiers
import com.cyvalia.network.google.service.routing.models.RoutingLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GoogleRoutingRepo(
    private val googleRoutingService: GoogleRoutingService,
    @IOScope private val ioScope: CoroutineScope
) {
    /**
     * Backing state, written only by fetchRoute; outside code reads it through the read-only
     * routesFlow.
     */
    private val _routesFlow = MutableStateFlow<List<GoogleRoute>>(emptyList())
    val routesFlow: StateFlow<List<GoogleRoute>> = _routesFlow.asStateFlow()

    fun fetchRoute(
        startingLat: Double,
        startingLong: Double,
        destinationLat: Double,
        destinationLong: Double,
        selectedVehicle: Vehicle?,
        selectedTowable: Towable?
    ) {
        // Clearing happens synchronously before launching, so observers drop the previous trip's
        // routes right away rather than seeing them until the new request completes.
        _routesFlow.update { emptyList() }
        // fetchRoute returns immediately; the request lives as long as ioScope, not as long as the
        // caller.
        ioScope.launch {
            // A customer vehicle or no selection means plain driving with default modifiers; only
            // FenvotorTruck sends Truck mode with dimensions. A towable adds its length and weight to
            // the truck's; with none selected, 0 is added.
            val (mode, routeModifiers) = when (selectedVehicle) {
                is Vehicle.CustomerVehicle,
                null -> RouteTravelMode.Drive to RouteModifiers()

                is Vehicle.FenvotorTruck -> RouteTravelMode.Truck to RouteModifiers(
                    vehicleInfo = RouteModifiers.VehicleInfo(
                        height = selectedVehicle.truck.heightInFt.feetToMillimeters().floor().toInt(),
                        width = selectedVehicle.truck.heightInFt.feetToMillimeters().floor().toInt(),
                        length = selectedVehicle.truck.heightInFt.feetToMillimeters().floor().toInt() +
                                (selectedTowable?.lengthInFt?.feetToMillimeters()?.floor()?.toInt() ?: 0),
                        weight = selectedVehicle.truck.weightInPounds.poundsToKilograms().floor()
                            .toInt() +
                                (selectedTowable?.weightInLb?.poundsToKilograms()?.floor()?.toInt() ?: 0),
                        trailerInfo = selectedTowable.toTrailerInfo(),
                        totalAxleCount = 4
                    )
                )
            }
            // Coordinates are passed through as given, with no range checks here.
            val startingLocation = RoutingLocation(RoutingLocation.LatLng(startingLat, startingLong))
            val destination = RoutingLocation(RoutingLocation.LatLng(destinationLat, destinationLong))

            // Suspends until the service returns; if it throws, the update below is skipped and
            // the list stays empty.
            val routes = googleRoutingService.getRoute(
                routeTravelMode = mode,
                startingPoint = startingLocation,
                destination = destination,
                routeModifiers = routeModifiers
            )
            // Replaces the whole list rather than appending to it.
            _routesFlow.update { routes }
        }
    }
}
