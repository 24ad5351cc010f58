/*
 * Builds the signed-in order home that the order home tests share. It signs Dana in through the
 * send-then-verify code flow against BackendStandIn and waits for the logged-in state. It then
 * builds the network client, the order and location repositories, enterprise auth and the feature
 * manager, each from the ones built before it. The returned LoginWiring owns the scope, database
 * and auth repository that every other object here shares, so callers wait on results through its
 * await. BackendStandIn is started here and is left for callers to stop.
 */
package com.fenvotor.android.myuhaul.feature.home

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl
import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import com.cyvalia.mobileapi.umove.UMoveServiceImpl
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManagerImpl
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeIntent
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreenViewModel
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.PreviewHomeNavigator
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.backend.BackendStandIn
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Passed as the first argument of both sign-in calls, and compared by the tests with the signed-in
 * customer's guid.
 */
internal const val GUID = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"

/** The order home of Dana (signed in with a code), its view model and location repository wired as the app does. */
internal fun signedInOrderHome(): Triple<LoginWiring, OrderHomeScreenViewModel, UhiLocationRepoImpl> {
    // Must come before LoginWiring, which reads BackendStandIn's base URL while it is being built.
    BackendStandIn.start()
    val w = LoginWiring()
    // The code must be sent before it can be verified, so both calls run in order in one
    // coroutine; sentCode reads the code BackendStandIn issued, and !! fails if none was sent.
    w.scope.launch {
        w.authRepository.sendSignInCode(GUID, "dana.reyes@example.com")
        w.authRepository.verifySignInCode(GUID, "dana.reyes@example.com", BackendStandIn.sentCode("dana.reyes@example.com")!!)
    }
    // launch returns at once; this polls until the auth repository reports LoggedIn, and throws
    // after ten seconds.
    w.await { w.authRepository.authState.value is AuthState.LoggedIn }

    // as di/OrderModule, MobileApiModule and the repositories' Hilt factories wire them
    val network = NetworkModule()
    // A client of its own, built the same way as LoginWiring's private one and sharing its json.
    val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), w.json)
    // A second customer provider over the same customer table; the wait below covers the time it
    // takes to read the stored row.
    val customers = MobileApiModule().provideNativeServiceCustomerProvider(w.database.customerDao(), w.scope)
    w.await { customers.loggedInCustomer.value != null } // read from the signed-in row, as the app has long before
    // The order service and the native repo share this provider, so both see the customer loaded
    // above.
    val orderService = NativeOrderServiceImpl(w.config, http, customers)
    // orders is shared by the location repository and by the model below.
    val orders = LocalOrderRepoImpl(NativeOrderRepoImpl(orderService, customers), w.scope, "https://example.com/truckshare", w.authRepository, w.logger)
    val prefs = EncryptedSharedPreferencesImpl(w.context)
    // Uses the fused location provider of the Robolectric context; the tests set positions by
    // calling refresh on this repository directly.
    val locations = UhiLocationRepoImpl(
        w.scope, w.permissionRepo, LocationFinderServiceImpl(w.config, http, customers),
        LocationServices.getFusedLocationProviderClient(w.context), orders, w.database.locationDao(), w.context, w.logger,
        GooglePlacesLookUpServiceImpl(w.context, w.scope, GoogleConfig("key")), w.json,
    )
    // The same values as LoginWiring's private enterprise config, pointed at BackendStandIn.
    val enterprise = EnterpriseConfig(baseUrl = BackendStandIn.baseUrl, appVersion = "1.0", apimKey = "k", mepBaseUrl = BackendStandIn.baseUrl, appId = "app")
    val users = UserProvider()
    // createTempFile reserves a unique name and the file is deleted at once, so the data store
    // starts with no file.
    val enterpriseAuth = EnterpriseAuthRepo(
        users, w.json,
        PreferenceDataStoreFactory.create(scope = w.scope) { File.createTempFile("enterprise", ".preferences_pb").also { it.delete() } },
        w.scope, EnterpriseSystemMemberServiceImpl(http, enterprise), MovingHelperServiceImpl(http, enterprise),
        EnterpriseDealerServiceImpl(enterprise, http, users, OfflinePosServiceImpl(enterprise, http, w.json)),
    )
    // The feature manager reads toggles through the same client and also takes enterprise auth,
    // the auth repository and the location repository built above.
    val features = FeatureManager(FeatureToggleServiceImpl(w.config, http, w.json), enterpriseAuth, w.authRepository, locations, prefs, w.scope, w.logger, w.context, w.json)

    // The model takes the wiring's trackers and repositories together with the objects built here;
    // both the raw order service and the orders repository go in.
    val model = OrderHomeScreenViewModel(
        w.airshipManager, w.snowplow, orders, UMoveServiceImpl(w.config, http, customers, w.logger),
        GetUhiLocalizedBaseUrlUseCase(BuildConfigServiceImpl(), "example.com"), w.permissionRepo, locations, w.profileRepo,
        NetworkManagerImpl(w.context), orderService, w.authRepository, w.logger, w.context, "https://example.com/trucks", prefs, features,
    )
    // Returned together so that tests can drive locations directly and wait through the wiring.
    return Triple(w, model, locations)
}

