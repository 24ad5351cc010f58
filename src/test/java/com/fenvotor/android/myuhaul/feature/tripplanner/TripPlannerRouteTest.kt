/*
 * Checks that GoogleRoutingRepo sizes a route for the chosen vehicle and that the decoded line
 * joins the requested points. The local route helper calls fetchRoute and takes the answer from
 * routesFlow, not from a return value. It waits up to ten seconds for a non-empty list and
 * requires exactly one route in it. A Truck26 towing a Trailer6x12 is compared with a call that
 * passes no vehicle or trailer. BackendStandIn is started before and stopped after each test.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner

import com.cyvalia.network.google.service.routing.GoogleRoutingServiceImpl
import com.cyvalia.network.google.service.routing.models.GoogleRoute
import com.cyvalia.network.networkModuleClient
import com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.CargoTrailer
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.enums.Truck
import com.fenvotor.android.myuhaul.di.GoogleModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.toRoute
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trip planner asks for a truck route sized for the chosen truck and trailer (the routing
 * stand-in drives trucks slower than cars); the preview draws the decoded route line between the trip points.
 */
@RunWith(RobolectricTestRunner::class)
class TripPlannerRouteTest {
    @Before
    fun start() {
        BackendStandIn.start()
    }

    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun truckRouteFollowsTheChosenVehicleAndRunsBetweenTheTripPoints() = runBlocking {
        // The routing service and repository as the app's modules build them (backend.url replaces the routes API).
        val service = GoogleRoutingServiceImpl(networkModuleClient(), GoogleModule().provideGoogleConfig(BuildConfigServiceImpl()))
        // The repository runs on its own IO scope, so results only reach the test through
        // routesFlow.
        val repo = GoogleRoutingRepo(service, CoroutineScope(Dispatchers.IO))
        suspend fun route(vehicle: Vehicle?, towable: Towable?): GoogleRoute {
            repo.fetchRoute(33.4784, -112.074, 33.4255, -111.94, vehicle, towable)
            // first skips empty emissions; withTimeout turns a missing answer into a failure after
            // 10 000 ms instead of a hang, and single throws if more than one route comes back.
            return withTimeout(10_000) { repo.routesFlow.first { it.isNotEmpty() } }.single()
        }

        val truck = route(Vehicle.FenvotorTruck(Truck.Truck26), Towable.FenvotorCargoTrailer(CargoTrailer.Trailer6x12))
        val car = route(null, null)
        assertEquals(car.distanceMeters, truck.distanceMeters)
        // duration is a seconds string, e.g. "900s" becomes 900, so the truck must take strictly
        // longer over an equal distance.
        assertTrue(truck.duration.removeSuffix("s").toInt() > car.duration.removeSuffix("s").toInt())

        val line = truck.toRoute().polyLinePoints
        // Endpoints match within 1e-4 degrees, about 11 m of latitude, because polyline
        // coordinates are rounded when encoded.
        assertEquals(33.4784, line.first().latitude, 1e-4)
        assertEquals(-112.074, line.first().longitude, 1e-4)
        assertEquals(33.4255, line.last().latitude, 1e-4)
        assertEquals(-111.94, line.last().longitude, 1e-4)
    }
}
