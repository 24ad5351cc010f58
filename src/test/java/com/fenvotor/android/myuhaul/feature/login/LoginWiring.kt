/*
 * Builds a single object graph for the sign-in side and for the repositories that other tests take
 * from it. The graph shares one IO scope with a supervisor job, one json instance, one HTTP
 * client, an in-memory Room database, and data stores kept in temp files. Property initialisers
 * and the init block run top to bottom. AndroidKeyStoreStandIn is therefore installed before the
 * auth repository and encrypted preferences are built. Tests read public members such as
 * authRepository, database and scope, and use await to poll on results while idling Robolectric's
 * main looper.
 */
package com.fenvotor.android.myuhaul.feature.login

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.mobileapi.auth.AuthNativeServiceImpl
import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl
import com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.network.NetworkConfig
import com.cyvalia.network.di.NetworkModule
import com.cyvalia.network.providers.UserProvider
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import com.cyvalia.network.EnterpriseConfig
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.CustomerCookieManager
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepoImpl
import com.fenvotor.android.myuhaul.core.data.useCases.GetUhiLocalizedBaseUrlUseCase
import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.di.database.AppDatabase
import com.fenvotor.android.myuhaul.di.MobileApiModule
import com.fenvotor.android.myuhaul.di.buildconfig.BuildConfigServiceImpl
import com.fenvotor.android.myuhaul.di.logger.CrashlyticsUserRepoImpl
import com.fenvotor.android.myuhaul.domain.profile.UhiProfileRepoImpl
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.backend.BackendStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn
import java.io.File
import java.lang.reflect.Proxy

/**
 * The sign-in side as the app's Hilt modules wire it (MobileApiModule, the mobileapi Binds modules, the
 * database, data store and logger modules), pointed at the backend stand-in. Call after BackendStandIn.start().
 */
class LoginWiring {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * With a SupervisorJob, one failing child coroutine on this shared scope does not cancel the
     * others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val logger = AndroidLogger()
    private val network = NetworkModule()
    /**
     * One json instance, shared by the client and by the repositories and managers below.
     */
    val json = network.provideJson(NetworkConfig())
    /**
     * Private; tests that need a client build their own in the same way.
     */
    private val http = network.provideHttpClient(
        network.provideHttpEngine(network.provideOkHttpClient(), NetworkConfig(), okhttp3.logging.HttpLoggingInterceptor()), json,
    )
    val appState = AppStateRepo(scope, context)
    private val buildConfig = BuildConfigServiceImpl()
    /**
     * The config comes from the app's own module, using the app state and build config.
     */
    val config: MobileApiConfig = MobileApiModule().provideMobileApiConfig(appState, buildConfig)
    /**
     * Main-thread queries are allowed because tests and await touch the database from the test
     * thread.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val tokens = DeviceTokenDataStore(context, scope)
    private val remote = CustomerRemoteServiceCookieAuthImpl(config, http)
    /**
     * A customer provider over this database's customer table, shared by the auth and profile
     * repositories.
     */
    private val customerProvider = MobileApiModule().provideNativeServiceCustomerProvider(database.customerDao(), scope)
    /**
     * Reads BackendStandIn's base URL, so BackendStandIn must already be started when the wiring
     * is built.
     */
    private val enterpriseConfig = EnterpriseConfig(baseUrl = BackendStandIn.baseUrl, appVersion = "1.0", apimKey = "k", mepBaseUrl = BackendStandIn.baseUrl, appId = "app")
    private val userProvider = UserProvider()

    /**
     * This block sits above authRepository, whose EncryptedSharedPreferencesImpl needs the key
     * store installed; every initialiser below it runs afterwards.
     */
    init {
        AndroidKeyStoreStandIn.install()
    }

    /**
     * CustomerCookieManager gets its own main-dispatcher scope, while everything else here uses
     * the shared IO scope.
     */
    val authRepository = AuthRepository(
        scope, database.customerDao(), remote,
        CustomerCookieManager(CoroutineScope(Dispatchers.Main), "example.com", GetUhiLocalizedBaseUrlUseCase(buildConfig, "example.com"), logger),
        tokens, AuthNativeServiceImpl(config, http, tokens), Dispatchers.IO, logger, CrashlyticsUserRepoImpl(scope),
        EncryptedSharedPreferencesImpl(context), context, SnowplowManager(json, logger, appState), customerProvider,
        EnterpriseAuthRepo(
            userProvider, json,
            PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("enterprise", ".preferences_pb").also { it.delete() } },
            scope, EnterpriseSystemMemberServiceImpl(http, enterpriseConfig), MovingHelperServiceImpl(http, enterpriseConfig),
            EnterpriseDealerServiceImpl(enterpriseConfig, http, userProvider, OfflinePosServiceImpl(enterpriseConfig, http, json)),
        ),
        CustomerLookupServiceImpl(config, http),
    )

    /** The G1 ProfileService the repository also takes (its client is not in the build): it finds no profile. */
    private val noProfileService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileService::class.java)) { _, m, _ ->
        if (m.name == "getProfileDTO") Either.Left(GetProfileError.CustomerNotFound) else error("ProfileService.${m.name} not expected here")
    } as ProfileService

    /**
     * getProfileDTO answers CustomerNotFound and any other ProfileService method throws, so only
     * profile lookups may reach the proxy.
     */
    val profileRepo = UhiProfileRepoImpl(noProfileService, authRepository, CustomerRepoMinimalImpl(remote, customerProvider), scope)

    /**
     * The data store uses a reserved temp file name that is deleted at once, so permission state
     * starts empty in each wiring.
     */
    val permissionRepo = UhiPermissionRepoImpl(
        PreferenceDataStoreFactory.create(scope = scope) { File.createTempFile("permission", ".preferences_pb").also { it.delete() } },
        scope, context,
    )

    /**
     * A separate SnowplowManager from the one inside authRepository, exposed for the view models
     * that tests build.
     */
    val snowplow = SnowplowManager(json, logger, appState)

    /**
     * Takes the auth, profile and permission repositories, so it must stay below all three.
     */
    val airshipManager = AirshipManager(authRepository, appState, profileRepo, permissionRepo, json, scope)

    /** Runs the main looper (view model scope) until [done] holds, for at most ten seconds. */
    fun await(done: () -> Boolean) {
        // The ten-second deadline is measured in wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // done is checked before the deadline, so a condition that already holds returns at
            // once; once time runs out, check throws IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the tasks queued on the main looper, where view model scopes run under
            // Robolectric; the 20 ms sleep gives IO-thread work time between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
