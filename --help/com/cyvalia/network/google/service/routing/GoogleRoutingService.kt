package com.cyvalia.network.google.service.routing

import com.cyvalia.network.google.service.routing.enums.RouteTravelMode
import com.cyvalia.network.google.service.routing.enums.Units
import com.cyvalia.network.google.service.routing.models.GoogleRoute
import com.cyvalia.network.google.service.routing.models.RouteModifiers
import com.cyvalia.network.google.service.routing.models.RoutingLocation

import java.time.Instant

/**
 * Without arguments, a request uses imperial units, has no intermediate stops and no departure or
 * arrival time; each returned element is one route.
 */
interface GoogleRoutingService {

    suspend fun getRoute(
        routeTravelMode: RouteTravelMode,
        startingPoint: RoutingLocation,
        destination: RoutingLocation,
        routeModifiers: RouteModifiers = RouteModifiers(),
        departureTime: Instant? = null,
        arrivalTime: Instant? = null,
        units: Units = Units.Imperial,
        pitStops: List<RoutingLocation> = emptyList()
    ): List<GoogleRoute>
}
