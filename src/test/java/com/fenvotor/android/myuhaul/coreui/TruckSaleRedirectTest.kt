/*
 * Builds GetTruckSaleUrlUseCase from CoreUiWiring with a shadow LocationManager that has location
 * enabled, a fine-location grant stored in the permission repository, a fixed device location and
 * a shadow Geocoder that returns one postal code. The view model is expected to start resolving
 * the URL on its own, and the test waits until the URL is set.
 */
package com.fenvotor.android.myuhaul.coreui

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl_Factory
import com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectViewModel
import com.fenvotor.android.myuhaul.deeplink.usecase.GetTruckSaleUrlUseCase
import com.fenvotor.backend.BackendStandIn
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The truck-for-sale redirect; with location on and no truck-sales store near the stand-in's Phoenix stores it opens the sales search at the device's postal code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TruckSaleRedirectTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun redirectSearchesTruckSalesAtTheDevicesPostalCode() {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        shadowOf(wiring.context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // join waits until the permission write has finished, so the use case already sees the
        // grant.
        runBlocking { wiring.permissionRepo.updatePermission(Manifest.permission.ACCESS_FINE_LOCATION, true).join() }
        // This must be set before the use case runs, because the proxy reads currentLocation when
        // getCurrentLocationFlow is called.
        wiring.currentLocation = Location("gps").apply { latitude = 33.4784; longitude = -112.074 }
        val geocoder = Geocoder(wiring.context)
        // The shadow Geocoder answers any location with this single address, so only its postal
        // code can appear in the URL.
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { postalCode = "85004" }))
        val useCase = GetTruckSaleUrlUseCase(
            LocationFinderServiceImpl_Factory.newInstance(wiring.config, wiring.http, wiring.customerProvider),
            geocoder, wiring.permissionRepo, wiring.locationRepo, wiring.context, Dispatchers.IO, wiring.logger,
        )

        val model = TruckForSaleRedirectViewModel(useCase)
        wiring.await { model.truckSaleUrl.value != null }
        // The expected search URL ends in address= followed by the geocoded postal code.
        assertEquals("https://trucksales.shop.example/Home/SearchResults?address=85004", model.truckSaleUrl.value)
    }
}
