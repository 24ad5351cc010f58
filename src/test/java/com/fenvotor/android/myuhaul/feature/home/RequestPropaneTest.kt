/*
 * Wires the propane request view model by hand against BackendStandIn with nobody signed in, and
 * records location routes through a navigator that delegates everything else to the preview one.
 * The test sets the position, picks the store by entity code and waits for it to load. It then
 * sets the vehicle description and submits the request. Finally it searches BackendStandIn's
 * recorded requests for the propane one. BackendStandIn is started at the top of the test and
 * stopped after it.
 */
package com.fenvotor.android.myuhaul.feature.home

import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import com.cyvalia.mobileapi.retail.RetailServiceImpl
import com.cyvalia.mobileapi.towing.NativeTowingServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneViewModel
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import com.google.android.gms.location.LocationServices
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-out customer picks the nearby Phoenix store, describes the vehicle and requests a propane
 * refill; the store gets the request with the description and the screen moves on to the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class RequestPropaneTest {
    /**
     * JUnit runs this even when an assertion fails, so BackendStandIn never stays up into the next
     * test.
     */
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun refillRequestReachesTheStoreAndConfirms() {
        // Must come before LoginWiring, which reads BackendStandIn's base URL.
        BackendStandIn.start()
        val w = LoginWiring()
        // as MobileApiModule, OrderModule and the repositories' Hilt factories wire them
        val network = NetworkModule()
        // Built the same way as LoginWiring's private client, sharing its json.
        val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), w.json)
        val customers = MobileApiModule().provideNativeServiceCustomerProvider(w.database.customerDao(), w.scope)
        // The location repository takes an order repository, so one is built even though no
        // customer has signed in.
        val orders = LocalOrderRepoImpl(NativeOrderRepoImpl(NativeOrderServiceImpl(w.config, http, customers), customers), w.scope, "https://example.com/truckshare", w.authRepository, w.logger)
        val locations = UhiLocationRepoImpl(
            w.scope, w.permissionRepo, LocationFinderServiceImpl(w.config, http, customers),
            LocationServices.getFusedLocationProviderClient(w.context), orders, w.database.locationDao(), w.context, w.logger,
            GooglePlacesLookUpServiceImpl(w.context, w.scope, GoogleConfig("key")), w.json,
        )
        // VehicleRepo combines the profile repository with the towing service and supplies the
        // vehicle side of the request.
        val model = RequestPropaneViewModel(
            VehicleRepo(w.profileRepo, NativeTowingServiceImpl(w.config, http), w.scope), RetailServiceImpl(w.config, http, customers),
            w.logger, w.profileRepo, locations, EncryptedSharedPreferencesImpl(w.context), w.authRepository, w.airshipManager, w.snowplow, w.context,
        )
        // Each location route is recorded; the confirmation check expects exactly one.
        val routes = mutableListOf<HomeRoutes.LocationRoutes>()
        val navigator = object : HomeNavigator by PreviewHomeNavigator() {
            override fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes) { routes += route }
        }

        // Sets the position near the store before the store is chosen.
        locations.refresh(33.4790, -112.0735)
        // Loads the store by its code; the await below polls until nearbyLocation is filled.
        model.updateNearbyLocation("000701")
        w.await { model.uiState.value.nearbyLocation != null }
        assertEquals(UhiEntityCode("000701"), model.uiState.value.nearbyLocation?.entityCode)

        // The description must be set before requestPropane, because the stored request's message
        // is checked for it.
        model.updateVehicleDescription("Blue pickup")
        model.requestPropane(w.context, navigator)
        // The request is asynchronous; navigation to a route is the sign that it finished.
        w.await { routes.isNotEmpty() }
        assertEquals(listOf(HomeRoutes.LocationRoutes.RequestPropaneConfirm), routes)
        // single fails unless exactly one recorded request has a propane field; that request's
        // message field is then checked for the description.
        val request = BackendStandIn.requests().single { it.containsKey("propane") }
        assertEquals(true, request["message"].toString().contains("Blue pickup"))
    }
}
