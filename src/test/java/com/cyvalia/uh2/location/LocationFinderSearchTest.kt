package com.cyvalia.uh2.location

import androidx.test.core.app.ApplicationProvider
import com.cyvalia.uh2.MyApplication
import com.cyvalia.uh2.UHILocationManager
import com.cyvalia.uh2.models.locationservice.GetLocations3Request
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.services.ServiceGenerator
import com.fenvotor.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** Job 63 (legacy location finder): the map's search request (as MapViewActivity.searchLocations builds it) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LocationFinderSearchTest {
    @Before fun start() {
        AndroidKeyStoreStandIn.install()
        BackendStandIn.start()
        assertTrue(RealmHelper.initRealm(ApplicationProvider.getApplicationContext<MyApplication>()))
    }

    @After fun stop() = BackendStandIn.stop()

    /** Trucks near central Phoenix: the owned stores nearest first; only U-Haul-owned ones once moving supplies are asked for. */
    @Test fun searchFindsNearestStoresWithTheService() {
        fun search(vararg services: ServicesEnum) = ServiceGenerator.provideLocationService().getLocations3(GetLocations3Request().also { req ->
            req.startRowIndex = 0; req.pageSize = 18; req.maxRows = 18; req.latitude = 33.47; req.longitude = -112.07; req.maxDistance = 700
            req.availableServices = services.map { it.value }; req.isExcludeKiosk = true; req.orderBy = "Distance"
            req.isOnlyFenvotorOwned = req.availableServices.contains(ServicesEnum.MOVING_SUPPLIES.value); req.isFilterByCountry = true
        }, "token").toBlocking().single()

        val trucks = search(ServicesEnum.TRUCKS)
        assertEquals(listOf("000701", "042318", "000702"), trucks.map { it.entityNumber })
        trucks.forEach { UHILocationManager.storeLocation(it) }
        assertEquals("Moving Center of Central Phoenix", UHILocationManager.getLocation("000701")?.name)
        assertEquals(listOf("000701", "000702"), search(ServicesEnum.TRUCKS, ServicesEnum.MOVING_SUPPLIES).map { it.entityNumber })
    }
}
