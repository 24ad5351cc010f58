/*
 * Drives the hybrid web view model's sign-in and site-hop handling with collaborators built as the
 * app's modules build them, all pointed at one BackendStandIn base URL. The same signIn message is
 * handled twice. While signed out, it only opens the login. After sign-in, and once
 * CustomerCookieManager reports a valid cookie, it loads the message's returnUrl. A review-and-tip
 * link is then given to the site-hop handler. The handler returns true and later loads the link
 * again with a sitehopToken. That reloaded URL is not treated as a site-hop link again.
 */
package com.fenvotor.android.myuhaul.feature.web

import android.net.Uri
import androidx.activity.ComponentActivity
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl
import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl
import com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.google.GoogleConfig
import com.cyvalia.network.google.service.placeslookup.GooglePlacesLookUpServiceImpl
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.network.cart.CartServiceImpl
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.feature.login.LoginWiring
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.fenvotor.android.myuhaul.feature.web.data.repo.ShoppingCartRepoImpl
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import com.fenvotor.backend.BackendStandIn
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The hybrid bridge's sign-in message sends a signed-out customer to the login and, once signed in, loads
 * the page's return URL; a moving-help site-hop link is reloaded with a token fetched from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class WebFlowBridgeTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun signInMessageAndSiteHopLink() {
        // The base URL that start returns is handed straight to EnterpriseConfig and
        // CartServiceImpl.
        val base = BackendStandIn.start()
        val w = LoginWiring()
        // as the app's Hilt modules wire the web view model's collaborators
        val network = NetworkModule()
        val http = network.provideHttpClient(network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), HttpLoggingInterceptor()), w.json)
        val customers = MobileApiModule().provideNativeServiceCustomerProvider(w.database.customerDao(), w.scope)
        val buildConfig = BuildConfigServiceImpl()
        val baseUrl = GetUhiLocalizedBaseUrlUseCase(buildConfig, "example.com")
        // Wired the same way as the order repository in the roadside assistance test, over the
        // shared customer provider.
        val orders = LocalOrderRepoImpl(NativeOrderRepoImpl(NativeOrderServiceImpl(w.config, http, customers), customers), w.scope, "https://example.com/truckshare", w.authRepository, w.logger)
        val finder = LocationFinderServiceImpl(w.config, http, customers)
        // The location repository gets the same order repository as the view model and a places
        // lookup configured with a literal key.
        val locations = UhiLocationRepoImpl(
            w.scope, w.permissionRepo, finder, LocationServices.getFusedLocationProviderClient(w.context), orders,
            w.database.locationDao(), w.context, w.logger, GooglePlacesLookUpServiceImpl(w.context, w.scope, GoogleConfig("key")), w.json,
        )
        val enterprise = EnterpriseConfig(baseUrl = base, appVersion = "1.0", apimKey = "k", mepBaseUrl = base, appId = "app")
        val users = UserProvider()
        // The preference store gets a temp file name that is deleted at once, so DataStore starts
        // with no file and creates its own at that path.
        val enterpriseAuth = EnterpriseAuthRepo(
            users, w.json,
            PreferenceDataStoreFactory.create(scope = w.scope) { File.createTempFile("enterprise", ".preferences_pb").also { it.delete() } },
            w.scope, EnterpriseSystemMemberServiceImpl(http, enterprise), MovingHelperServiceImpl(http, enterprise),
            EnterpriseDealerServiceImpl(enterprise, http, users, OfflinePosServiceImpl(enterprise, http, w.json)),
        )
        val prefs = EncryptedSharedPreferencesImpl(w.context)
        val features = FeatureManager(FeatureToggleServiceImpl(w.config, http, w.json), enterpriseAuth, w.authRepository, locations, prefs, w.scope, w.logger, w.context, w.json)
        // The cart repository and the cookie manager get their own scopes, on Dispatchers.IO and
        // Dispatchers.Main, rather than the wiring scope.
        val cart = ShoppingCartRepoImpl(CartServiceImpl(base, http, AppLogLevel.Errors, AndroidLogger()), CoroutineScope(Dispatchers.IO), "example.com", AndroidLogger())
        val cookies = CustomerCookieManager(CoroutineScope(Dispatchers.Main), "example.com", baseUrl, w.logger)
        // The view model holds the shared auth repository, so the sign-in below changes what
        // handleSignInMessage does without rebuilding the model.
        val model = UhiComposeWebViewViewModel(
            baseUrl, finder, buildConfig, features, w.airshipManager, cookies, w.context,
            MapNavigationManager(w.context, ComponentActivity::class.java, w.scope, locations), orders, w.logger, cart,
            MovingHelpServiceImpl(w.config, http, customers), locations, w.snowplow, w.authRepository, w.json, "https://repwest.example/", prefs,
        )
        // The returnUrl in the message body is what the signed-in branch loads.
        val message = HybridCustomMessage("signIn", "web", buildJsonObject { put("returnUrl", "https://example.com/Orders/Rental/") })
        val loaded = mutableListOf<String>()
        var loginOpened = 0

        // Signed out, the first callback (load) is not called and the second (open login) runs
        // once.
        model.handleSignInMessage(message, { loaded += it }, { loginOpened++ })
        assertEquals(1, loginOpened)
        assertEquals(emptyList<String>(), loaded)

        val guid = "6f0d2c3e-8a41-4f5b-9c7e-1d2b3a4c5e6f"
        w.scope.launch {
            w.authRepository.sendSignInCode(guid, "dana.reyes@example.com")
            w.authRepository.verifySignInCode(guid, "dana.reyes@example.com", BackendStandIn.sentCode("dana.reyes@example.com")!!)
        }
        w.await { w.authRepository.authState.value is AuthState.LoggedIn }
        w.await { cookies.hasValidCookie() } // the sign-in puts the auth cookie into the web views' cookie store
        // The same message after sign-in: now the load callback receives the returnUrl.
        model.handleSignInMessage(message, { loaded += it }, { loginOpened++ })
        assertEquals(listOf("https://example.com/Orders/Rental/"), loaded)

        val hop = Uri.parse("https://www.assist-portal.example/reviewandtip?order=5512")
        loaded.clear()
        // The handler answers true at once, while the token fetch and the reload happen later,
        // hence the await that follows.
        assertEquals(true, model.handleMovingHelpSitehopUrl(hop) { loaded += it })
        w.await { loaded.isNotEmpty() }
        // The loaded URL is the assertion message, so a failure shows it; its sitehopToken must
        // begin with "sitehop-" followed by the GUID used at sign-in.
        assertTrue(loaded.single(), Uri.parse(loaded.single()).getQueryParameter("sitehopToken")!!.startsWith("sitehop-$guid"))
        // A URL that already carries the token is not handled as a site-hop link, and the handler
        // gives null.
        assertEquals(null, model.handleMovingHelpSitehopUrl(Uri.parse(loaded.single())) { loaded += it })
    }
}
