/*
 * Sends a route request to Google's routes endpoint through Ktor and turns the JSON reply into a
 * list of routes. A client built on first use copies the injected HttpClient's configuration and
 * adds the base URL, API key, field mask and JSON content type to every request. getRoute wraps
 * its inputs in a request body, posts it, and reads the routes from the decoded payload. Any
 * failure that withApiError reports is printed and becomes an empty list.
 */
package com.cyvalia.network.google.service.routing

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import com.cyvalia.network.error.withApiError
import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.routing.enums.RouteTravelMode
import com.cyvalia.network.google.service.routing.enums.Units
import com.cyvalia.network.google.service.routing.models.GoogleRoute
import com.cyvalia.network.google.service.routing.models.GoogleRoutePayload
import com.cyvalia.network.google.service.routing.models.GoogleRoutingBody
import com.cyvalia.network.google.service.routing.models.RouteModifiers
import com.cyvalia.network.google.service.routing.models.RoutingLocation

import java.time.Instant

class GoogleRoutingServiceImpl(
    private val httpClient: HttpClient,
    private val googleConfig: GoogleConfig
) : GoogleRoutingService {

    /**
     * This client is built once and then reused, so googleConfig must hold its final values before
     * the first getRoute call.
     */
    private val client by lazy {
        httpClient.config {
            // Sets defaults for every request made by this client
            defaultRequest {
                url(googleConfig.routesBaseUrl)
                headers {
                    append("X-Goog-Api-Key", googleConfig.mapApiKey)
                    // A wildcard field mask asks the service to return every field of the
                    // response.
                    append("X-Goog-FieldMask", "*")
                }
                contentType(ContentType.Application.Json)
            }
        }
    }

    override suspend fun getRoute(
        routeTravelMode: RouteTravelMode,
        startingPoint: RoutingLocation,
        destination: RoutingLocation,
        routeModifiers: RouteModifiers,
        departureTime: Instant?,
        arrivalTime: Instant?,
        units: Units,
        pitStops: List<RoutingLocation>
    ): List<GoogleRoute> = withApiError {
        // The full endpoint string is passed here, adding the computeRoutes method suffix to the
        // base URL.
        client.post("${googleConfig.routesBaseUrl}:computeRoutes") {
            setBody(
                GoogleRoutingBody(
                    startingPoint = GoogleRoutingBody.LocationBody(startingPoint),
                    destination = GoogleRoutingBody.LocationBody(destination),
                    pitStops = pitStops,
                    routeTravelMode = routeTravelMode,
                    departureTime = departureTime,
                    arrivalTime = arrivalTime,
                    routeModifiers = routeModifiers,
                    units = units
                )
            )
        }.body<GoogleRoutePayload>().routes
    }.getOrElse { exception ->
        exception.exception.printStackTrace()
        // Callers get the same empty list for a failed request as for a reply that has no routes.
        emptyList()
    }

    private companion object {
        const val GOOGLE_X_HEADER =
            "routes.duration,routes.distanceMeters,routes.polyline.encodedPolyline"
    }
}
