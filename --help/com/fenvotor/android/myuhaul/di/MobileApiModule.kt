package com.fenvotor.android.myuhaul.di

import com.cyvalia.mobileapi.common.FeatureToggleConfig
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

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

    @Provides
    @Singleton
    fun provideNativeServiceCustomerProvider(customerDao: CustomerDao, scope: CoroutineScope): NativeServiceCustomerProvider =
        NativeServiceCustomerProviderImpl(customerDao, scope)
}
