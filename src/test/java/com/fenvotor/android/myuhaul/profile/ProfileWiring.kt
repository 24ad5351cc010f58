/*
 * Builds the profile-side object graph by hand: network clients, a Room database in memory, data
 * stores, the auth repository, the customer manager and the profile, vehicle, login and payment
 * services. All of them are aimed at BackendStandIn's base URL. Properties initialise in
 * declaration order, so BackendStandIn must already be started. The same ordering means
 * AndroidKeyStoreStandIn.install runs before authRepository and everything declared after it.
 * Tests then call signIn to log in and await to pump the main looper until their asynchronous
 * results arrive.
 */
package com.fenvotor.android.myuhaul.profile

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.auth.AuthNativeServiceImpl
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl
import com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.di.database.AppDatabase
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.di.logger.CrashlyticsUserRepoImpl
import com.fenvotor.android.myuhaul.domain.profile.UhiProfileRepoImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn
import java.io.File
import io.ktor.client.engine.okhttp.OkHttp
import com.fenvotor.android.myuhaul.core.network.profile.ProfileServiceImpl
import com.fenvotor.android.myuhaul.core.network.routing.RoutingServiceImpl
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleServiceImpl
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.login.LoginServiceImpl
import com.fenvotor.android.myuhaul.core.network.payment.PaymentService
import com.fenvotor.android.myuhaul.core.network.payment.PaymentServiceImpl
import com.fenvotor.android.myuhaul.core.network.payment.model.BtsCredentials

/**
 * The profile side as the app's modules wire it (NetworkModule's G1 clients, MobileApiModule, the mobileapi Binds modules, CustomerModule's
 * CustomerManager and UhiProfileRepoImpl, the database, data store and logger modules), pointed at the backend
 * stand-in. Call after BackendStandIn.start().
 */
class ProfileWiring {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared by the app-state repo, data stores, auth and the services. SupervisorJob keeps one
     * failed child from cancelling the others, and the work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val logger = AndroidLogger()
    private val network = NetworkModule()
    private val json = network.provideJson(NetworkConfig())
    /**
     * Ktor client for the Mobile API and customer clients, built from NetworkModule's OkHttp
     * engine and the JSON above.
     */
    private val http = network.provideHttpClient(
        network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), okhttp3.logging.HttpLoggingInterceptor()), json,
    )
    private val appState = AppStateRepo(scope, context)
    private val buildConfig = BuildConfigServiceImpl()
    val config: MobileApiConfig = MobileApiModule().provideMobileApiConfig(appState, buildConfig)
    /**
     * Lives only in memory for this object. Main-thread queries are allowed because Robolectric
     * tests call the DAO from the main thread.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val tokens = DeviceTokenDataStore(context, scope)
    private val remote = CustomerRemoteServiceCookieAuthImpl(config, http)
    private val customerProvider = MobileApiModule().provideNativeServiceCustomerProvider(database.customerDao(), scope)
    /**
     * Enterprise endpoints, the regular and the mep base URL alike, go to BackendStandIn.baseUrl.
     */
    private val enterpriseConfig = EnterpriseConfig(baseUrl = BackendStandIn.baseUrl, appVersion = "1.0", apimKey = "k", mepBaseUrl = BackendStandIn.baseUrl, appId = "app")
    private val userProvider = UserProvider()
    val preferences = EncryptedSharedPreferencesImpl(context)

    /**
     * Runs at this point of construction, after the properties above and before authRepository and
     * everything below.
     */
    init {
        AndroidKeyStoreStandIn.install()
    }

    /**
     * Takes the remote service, token store, cookie manager, enterprise repo and customer provider
     * built here. signIn goes through its login.
     */
    val authRepository = AuthRepository(
        scope, database.customerDao(), remote,
        CustomerCookieManager(CoroutineScope(Dispatchers.Main), "example.com", GetUhiLocalizedBaseUrlUseCase(buildConfig, "example.com"), logger),
        tokens, AuthNativeServiceImpl(config, http, tokens), Dispatchers.IO, logger, CrashlyticsUserRepoImpl(scope),
        preferences, context, SnowplowManager(json, logger, appState), customerProvider,
        EnterpriseAuthRepo(
            userProvider, json,
            PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("enterprise", ".preferences_pb").also { it.delete() } },
            scope, EnterpriseSystemMemberServiceImpl(http, enterpriseConfig), MovingHelperServiceImpl(http, enterpriseConfig),
            EnterpriseDealerServiceImpl(enterpriseConfig, http, userProvider, OfflinePosServiceImpl(enterpriseConfig, http, json)),
        ),
        CustomerLookupServiceImpl(config, http),
    )

    /**
     * Shares the database's customer DAO with the auth repository. Tests await its customer after
     * signIn before using it.
     */
    val customerManager = CustomerManager("example.com", database.customerDao(), scope, CoroutineScope(Dispatchers.Main))

    // The G1 clients as di/NetworkModule builds them, every endpoint on backend.url
    private val engine = OkHttp.create()
    private val backend = BackendStandIn.baseUrl
    val profileService: ProfileService =
        ProfileServiceImpl(scope, backend.trimEnd('/'), RoutingServiceImpl(engine, backend, "secret"), engine)
    val vehicleService: VehicleService = VehicleServiceImpl("key", engine, backend)
    val loginService: LoginService = LoginServiceImpl("key", backend, engine)
    val paymentService: PaymentService =
        PaymentServiceImpl(scope, engine, backend, BtsCredentials("password", "user"), RoutingServiceImpl(engine, backend, "secret"))

    /**
     * Combines the profile service, the auth repository and a customer repo over the same remote
     * client and customer provider, all on the shared scope.
     */
    val profileRepo = UhiProfileRepoImpl(profileService, authRepository, CustomerRepoMinimalImpl(remote, customerProvider), scope)

    /** Signs the seeded customer in as the login screen does. */
    fun signIn(username: String = "dana.reyes@example.com", password: String = "Moving#2024") = runBlocking {
        // runBlocking waits for the login; any result other than ApiResult.Success fails with
        // "sign-in failed".
        check(authRepository.login(username, password) is ApiResult.Success) { "sign-in failed" }
    }

    /** Runs the main looper (view model scope, its clock moving on for delays) until [done] holds, for at most ten seconds. */
    fun await(done: () -> Boolean) {
        // The ten-second deadline is checked only while done() is false, so a condition that
        // already holds returns at once.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the paused main looper's clock by 100 ms, running tasks and delays that
            // fall due, then sleeps 20 ms of real time so IO work can progress. For example, a 300
            // ms view-model delay needs three passes.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
