/*
 * Builds the app's data layer by hand for Robolectric tests. One JSON codec and one HTTP client
 * are passed to every service built here, an in-memory Room database backs the customer DAO,
 * temporary preference files back the data stores, and a reflective proxy stands for the location
 * repository. Properties are initialized in the order they are declared, so BackendStandIn must
 * already be started when this class is constructed, and featureManager is built only when it is
 * first read. Tests wait on asynchronous work through await, which idles the main looper while
 * IO-dispatched coroutines run on their own threads.
 */
package com.fenvotor.android.myuhaul.coreui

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
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.network.EnterpriseConfig
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.di.database.AppDatabase
import com.fenvotor.android.myuhaul.di.logger.CrashlyticsUserRepoImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.backend.BackendStandIn
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn

/**
 * The app's data side as its Hilt modules wire it (MobileApiModule, the network module, database, data stores, logger),
 * pointed at the backend stand-in. Call after BackendStandIn.start().
 */
class CoreUiWiring {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and every repository below
     * shares this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val logger = AndroidLogger()
    private val network = NetworkModule()
    /**
     * This Json instance is given both to the HTTP client and to the repositories that decode
     * stored values, so both use the same settings.
     */
    val json = network.provideJson(NetworkConfig())
    val http = network.provideHttpClient(
        network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), okhttp3.logging.HttpLoggingInterceptor()), json,
    )
    val appState = AppStateRepo(scope, context)
    val buildConfig = BuildConfigServiceImpl()
    /**
     * The config is derived from appState and buildConfig in the same way MobileApiModule derives
     * it for the app.
     */
    val config: MobileApiConfig = MobileApiModule().provideMobileApiConfig(appState, buildConfig)
    /**
     * Each wiring gets a fresh empty database that lives only in memory, and
     * allowMainThreadQueries lets DAO calls made from the main looper run without throwing.
     */
    private val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val tokens = DeviceTokenDataStore(context, scope)
    private val userProvider = UserProvider()
    /**
     * This provider reads the signed-in customer from the same customerDao that authRepository
     * writes.
     */
    val customerProvider = MobileApiModule().provideNativeServiceCustomerProvider(database.customerDao(), scope)
    /**
     * Both base URLs point at BackendStandIn.baseUrl, which is read here during construction.
     */
    private val enterpriseConfig = EnterpriseConfig(baseUrl = BackendStandIn.baseUrl, appVersion = "1.0", apimKey = "k", mepBaseUrl = BackendStandIn.baseUrl, appId = "app")
    val preferences = EncryptedSharedPreferencesImpl(context)

    init {
        // Initializers run in textual order, so the key store is installed after preferences is
        // created and before the repositories below are constructed.
        AndroidKeyStoreStandIn.install()
    }

    /**
     * createTempFile reserves a unique name and the file is then deleted, so each DataStore starts
     * with no file and therefore with empty preferences.
     */
    private fun dataStore(name: String) =
        PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile(name, ".preferences_pb").also { it.delete() } }

    /**
     * All enterprise services share http and enterpriseConfig, and the dealer service also
     * receives the offline POS service.
     */
    val enterpriseAuthRepo = EnterpriseAuthRepo(
        userProvider, json, dataStore("enterprise"), scope, EnterpriseSystemMemberServiceImpl(http, enterpriseConfig),
        MovingHelperServiceImpl(http, enterpriseConfig),
        EnterpriseDealerServiceImpl(enterpriseConfig, http, userProvider, OfflinePosServiceImpl(enterpriseConfig, http, json)),
    )

    val snowplow = SnowplowManager(json, logger, appState)

    /**
     * The cookie manager receives a scope on Dispatchers.Main, which under Robolectric runs on the
     * main looper that await idles.
     */
    val authRepository = AuthRepository(
        scope, database.customerDao(), CustomerRemoteServiceCookieAuthImpl(config, http),
        CustomerCookieManager(CoroutineScope(Dispatchers.Main), "example.com", GetUhiLocalizedBaseUrlUseCase(buildConfig, "example.com"), logger),
        tokens, AuthNativeServiceImpl(config, http, tokens), Dispatchers.IO, logger, CrashlyticsUserRepoImpl(scope),
        preferences, context, snowplow, customerProvider,
        enterpriseAuthRepo, CustomerLookupServiceImpl(config, http),
    )

    val permissionRepo = UhiPermissionRepoImpl(dataStore("permission"), scope, context)

    /** The device's location fix (none unless a test sets one); the location repository's other flows hold nothing. */
    var currentLocation: android.location.Location? = null

    /**
     * getCurrentLocationFlow evaluates currentLocation at the moment it is called, not when the
     * flow is collected, so a test must set currentLocation before the code under test asks for
     * the flow.
     */
    val locationRepo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UhiLocationRepo::class.java)) { _, m, _ ->
        when {
            m.name == "getCurrentLocationFlow" -> flowOf(currentLocation)
            else -> when (m.returnType) {
            kotlinx.coroutines.flow.StateFlow::class.java -> MutableStateFlow(null)
            kotlinx.coroutines.flow.Flow::class.java -> flowOf(null)
            else -> null
            }
        }
    } as UhiLocationRepo

    /**
     * Because the property is lazy, only tests that read featureManager build the toggle service
     * and the FeatureManager.
     */
    val featureManager by lazy {
        FeatureManager(
            MobileApiModule().provideFeatureToggleService(config, http, json), enterpriseAuthRepo, authRepository, locationRepo,
            preferences, scope, logger, context, json,
        )
    }

    /** Runs the main looper (view model scope) until [done] holds, for at most ten seconds. */
    fun await(done: () -> Boolean) {
        // The deadline is ten seconds from the call; if done already holds, the method returns
        // without idling.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs the tasks queued on the main looper, and the sleep gives coroutines on IO
            // threads time to post further work.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
