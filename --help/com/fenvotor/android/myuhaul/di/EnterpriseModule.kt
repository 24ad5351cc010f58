package com.fenvotor.android.myuhaul.di

import com.cyvalia.dealer.DealerConfig
import com.cyvalia.network.EnterpriseConfig
import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Enterprise and dealer service hosts; backend.url, when set, replaces all of them.
 */
@Module
@InstallIn(SingletonComponent::class)
class EnterpriseModule {
    @Provides
    fun provideEnterpriseConfig(buildConfigService: BuildConfigService): EnterpriseConfig {
        val url = System.getProperty("backend.url")
        return EnterpriseConfig(
            baseUrl = url ?: com.fenvotor.android.myuhaul.core.constant.BuildConfig.AMERCO_BASE,
            appVersion = buildConfigService.versionName,
            apimKey = BuildConfig.OCP_APIM_SUBSCRIPTION_KEY,
            mepBaseUrl = url ?: com.fenvotor.android.myuhaul.core.constant.BuildConfig.AMERCO_BASE,
            appId = buildConfigService.applicationId,
        )
    }

    @Provides
    fun provideDealerConfig(): DealerConfig {
        val url = System.getProperty("backend.url")
        return DealerConfig(
            apimKey = BuildConfig.OCP_APIM_SUBSCRIPTION_KEY,
            appId = BuildConfig.APPLICATION_ID,
            appPassword = "",
            baseUrl = url ?: com.fenvotor.android.myuhaul.core.constant.BuildConfig.AMERCO_BASE,
            mepVersionBaseUrl = url ?: com.fenvotor.android.myuhaul.core.constant.BuildConfig.AMERCO_BASE,
            backupBaseUrl = url ?: com.fenvotor.android.myuhaul.core.constant.BuildConfig.AMERCO_BASE,
        )
    }
}
