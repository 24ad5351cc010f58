package com.fenvotor.android.myuhaul.di

import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleService
import com.cyvalia.mobileapi.featuretoggle.FeatureToggleServiceImpl
import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

@Module
@InstallIn(SingletonComponent::class)
class MobileApiModule {
    /** One session id per app run (AppStateRepo's); backend.url, when set, replaces the Mobile API host. */
    @Provides
    @Singleton
    fun provideMobileApiConfig(appStateRepo: AppStateRepo, buildConfigService: BuildConfigService): MobileApiConfig =
        MobileApiConfig(
            apiKey = BuildConfig.OCP_APIM_SUBSCRIPTION_KEY,
            appPlatform = "Android",
            appVersion = buildConfigService.versionName,
            appId = buildConfigService.applicationId,
            baseUrl = System.getProperty("backend.url") ?: (com.fenvotor.android.myuhaul.core.constant.BuildConfig.APIM_BASE + "MobileAPI/"),
            featureToggleConfig = FeatureToggleConfig(applicationAbbreviation = "UHAA"),
            sessionId = appStateRepo.appSessionId,
        )

    /**
     * The toggle service asks once per call: the shared client's five retries of a server error (exponential
     * delay) outlast its 30 s request timeout, so a 5xx would reach FeatureManager as a timeout, never as the
     * status its technical-difficulties rule reads. The screen's Try again retries.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleService(config: MobileApiConfig, httpClient: HttpClient, json: Json): FeatureToggleService =
        FeatureToggleServiceImpl(config, httpClient.config { install(HttpRequestRetry) { noRetry() } }, json)

    @Provides
    @Singleton
    fun provideNativeServiceCustomerProvider(customerDao: CustomerDao, scope: CoroutineScope): NativeServiceCustomerProvider =
        NativeServiceCustomerProviderImpl(customerDao, scope)
}
