/*
 * Checks that GoogleRoutingServiceImpl posts a truck trip with one pit stop to the computeRoutes
 * path under GoogleConfig's routesBaseUrl and maps the reply into routes. LocalServer records the
 * single request, so its API key header and JSON body can be inspected after the call.
 */
package com.cyvalia.network

import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl
import com.cyvalia.network.google.service.routing.enums.RouteTravelMode
import com.cyvalia.network.google.service.routing.models.RoutingLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoogleRoutingServiceTest {
    @Test
    fun computeRoutesPostsTheTripAndReadsTheRoutes() = runBlocking {
        val route = """{"routes":[{"distanceMeters":16093,"duration":"4050s","polyline":{"encodedPolyline":"abc"},
            "viewport":{"low":{"latitude":33.4,"longitude":-112.1},"high":{"latitude":33.5,"longitude":-112.0}}}]}"""
        // The route key means the service appends ":computeRoutes" straight onto routesBaseUrl,
        // which here ends in directions/v2 with no trailing slash.
        LocalServer(mapOf("POST /directions/v2:computeRoutes" to (200 to route))).use { server ->
            val config = GoogleConfig(mapApiKey = "maps-key", routesBaseUrl = "${server.baseUrl}directions/v2")
            val service = GoogleRoutingServiceImpl(networkModuleClient(), config)

            val routes = service.getRoute(
                RouteTravelMode.Truck,
                startingPoint = RoutingLocation(33.45, -112.07),
                destination = RoutingLocation(33.49, -112.01),
                pitStops = listOf(RoutingLocation(33.47, -112.04)),
            )

            assertEquals(16093, routes.single().distanceMeters)
            // 4050 s is 67 min 30 s; the expected text is "1 hr 7 min", so the leftover 30 seconds
            // must be dropped, not rounded up.
            assertEquals("1 hr 7 min", routes.single().getDurationFormatted())
            // single() also fails the test if the service made more than one request.
            val request = server.seen.single()
            assertEquals("maps-key", request.headers["x-goog-api-key"])
            assertTrue(request.body, request.body.contains("\"origin\":{\"location\":{\"latLng\":{\"latitude\":33.45"))
            // The pit stop must go out in intermediates, separate from the origin and the
            // destination.
            assertTrue(request.body, request.body.contains("\"intermediates\":[{\"location\":{\"latLng\":{\"latitude\":33.47"))
        }
    }
}
