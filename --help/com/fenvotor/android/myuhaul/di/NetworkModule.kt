package com.fenvotor.android.myuhaul.di

import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.NetworkConfig
import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.core.constant.FenvotorConst
import com.fenvotor.android.myuhaul.core.constant.FenvotorFlavoredConst
import com.fenvotor.android.myuhaul.core.constant.FlavorConfig
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.TruckSaleBaseUrl
import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieService
import com.fenvotor.android.myuhaul.core.network.authcookie.AuthCookieServiceImpl
import com.fenvotor.android.myuhaul.core.network.cart.CartService
import com.fenvotor.android.myuhaul.core.network.cart.CartServiceImpl
import com.fenvotor.android.myuhaul.core.network.customer.CustomerService
import com.fenvotor.android.myuhaul.core.network.customer.CustomerServiceImpl
import com.fenvotor.android.myuhaul.core.network.featuretoggle.FeatureToggleService
import com.fenvotor.android.myuhaul.core.network.featuretoggle.FeatureToggleServiceImpl
import com.fenvotor.android.myuhaul.core.network.geofence.GeofenceService
import com.fenvotor.android.myuhaul.core.network.geofence.GeofenceServiceImpl
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeServiceImpl
import com.fenvotor.android.myuhaul.core.network.location.LocationService
import com.fenvotor.android.myuhaul.core.network.location.LocationServiceImpl
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.login.LoginServiceImpl
import com.fenvotor.android.myuhaul.core.network.media.MediaServiceImpl
import com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface
import com.fenvotor.android.myuhaul.core.network.media.model.MediaServiceConfig
import com.fenvotor.android.myuhaul.core.network.payment.PaymentService
import com.fenvotor.android.myuhaul.core.network.payment.PaymentServiceImpl
import com.fenvotor.android.myuhaul.core.network.payment.model.BtsCredentials
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.ProfileServiceImpl
import com.fenvotor.android.myuhaul.core.network.routing.RoutingService
import com.fenvotor.android.myuhaul.core.network.routing.RoutingServiceImpl
import com.fenvotor.android.myuhaul.core.network.twilio.TwilioService
import com.fenvotor.android.myuhaul.core.network.twilio.TwilioServiceImpl
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleServiceImpl
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * The G1 service clients. Endpoints come from the app constants; when the system property
 * backend.url is set (tests, start command) every one of them points at that server instead.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    private fun url(prod: String): String = System.getProperty("backend.url") ?: prod

    private val apimBase get() = url(FenvotorFlavoredConst.APIM_BASE)

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    @Provides
    @Singleton
    fun provideHttpEngine(okHttpClient: OkHttpClient): HttpClientEngine = OkHttp.create { preconfigured = okHttpClient }

    @Provides
    fun providesAppLogLevel(): AppLogLevel = if (BuildConfig.DEBUG) AppLogLevel.All else AppLogLevel.Errors

    @Provides
    fun providesNetworkConfig(appLogLevel: AppLogLevel): NetworkConfig = NetworkConfig(appLogLevel = appLogLevel)

    /** The web host name (no scheme) cookies and web pages use. */
    @FenvotorBaseUrl
    @Provides
    fun provideBaseUrl(iEncryptedSharedPreferences: IEncryptedSharedPreferences, flavorConfig: FlavorConfig): String =
        flavorConfig.fenvotorHostName

    @TruckSaleBaseUrl
    @Provides
    fun provideTruckSaleBaseUrl(): String = "https://trucksales.shop.example"

    @Provides
    @Singleton
    fun provideRoutingService(engine: HttpClientEngine): RoutingService =
        RoutingServiceImpl(engine, url(FenvotorConst.ROUTING_ENDPOINT), BuildConfig.ROUTING_CLIENT_SECRET)

    @Provides
    @Singleton
    fun provideAuthCookieService(engine: HttpClientEngine): AuthCookieService =
        AuthCookieServiceImpl(url(FenvotorFlavoredConst.AUTH_COOKIE_SERVER), engine)

    @Provides
    @Singleton
    fun provideLoginService(engine: HttpClientEngine): LoginService =
        LoginServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_KEY, url(FenvotorConst.LOGIN_SERVER_ENDPOINT), engine)

    @Provides
    @Singleton
    fun provideCustomerService(appScope: CoroutineScope, engine: HttpClientEngine, routingService: RoutingService): CustomerService =
        CustomerServiceImpl(appScope, apimBase.trimEnd('/'), routingService, engine)

    @Provides
    @Singleton
    fun provideProfileService(appScope: CoroutineScope, engine: HttpClientEngine, routingService: RoutingService): ProfileService =
        ProfileServiceImpl(appScope, apimBase.trimEnd('/'), routingService, engine)

    @Provides
    @Singleton
    fun providePaymentService(appScope: CoroutineScope, engine: HttpClientEngine, routingService: RoutingService): PaymentService =
        PaymentServiceImpl(appScope, engine, apimBase, BtsCredentials(BuildConfig.BTS_PASSWORD, BuildConfig.BTS_USERNAME), routingService)

    @Provides
    @Singleton
    fun provideFeatureToggleService(engine: HttpClientEngine): FeatureToggleService =
        FeatureToggleServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_KEY, url(FenvotorConst.FEATURE_ENDPOINT), engine = engine)

    @Provides
    @Singleton
    fun provideFeatureVehicleService(engine: HttpClientEngine): VehicleService =
        VehicleServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_VEHICLE_KEY, engine, url(FenvotorConst.VEHICLE_ENDPOINT))

    @Provides
    @Singleton
    fun provideGeoCodeService(engine: HttpClientEngine): GeoCodeService =
        GeoCodeServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_KEY, url(FenvotorConst.GEOCODE_ENDPOINT), engine)

    @Provides
    @Singleton
    fun provideLocationService(engine: HttpClientEngine): LocationService =
        LocationServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_KEY, url(FenvotorConst.LOCATION_ENDPOINT), engine)

    @Provides
    @Singleton
    fun provideCartService(httpClient: HttpClient, appLogLevel: AppLogLevel, logger: Logger, @FenvotorBaseUrl baseUrl: String): CartService =
        CartServiceImpl(url("https://www.$baseUrl/"), httpClient, appLogLevel, logger)

    @Provides
    @Singleton
    fun provideGeofenceService(httpClient: HttpClient, appLogLevel: AppLogLevel, logger: Logger): GeofenceService =
        GeofenceServiceImpl(BuildConfig.OCP_APIM_SUBSCRIPTION_KEY, httpClient, url(com.fenvotor.android.myuhaul.core.constant.BuildConfig.APIM_BASE) + "StorageService/", appLogLevel, logger)

    // BuildConfig holds no media-server credentials, so the Authorization header carries none.
    @Provides
    @Singleton
    fun provideMediaService(httpClient: HttpClient, appLogLevel: AppLogLevel, logger: Logger): MediaServiceInterface =
        MediaServiceImpl(MediaServiceConfig("", "", url(com.fenvotor.android.myuhaul.core.constant.BuildConfig.MEDIA_BASE)), httpClient, appLogLevel, logger)

    @Provides
    @Singleton
    fun provideTwilioService(httpClient: HttpClient, appLogLevel: AppLogLevel, logger: Logger): TwilioService =
        TwilioServiceImpl(httpClient, url(com.fenvotor.android.myuhaul.core.constant.BuildConfig.TWILIO_BASE), appLogLevel, logger)
}
