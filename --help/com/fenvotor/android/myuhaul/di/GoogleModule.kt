package com.fenvotor.android.myuhaul.di

import android.content.Context

import com.cyvalia.network.google.GoogleConfig
import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GoogleModule {
    @Provides
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)

    @Provides
    fun provideGoogleConfig(buildConfigService: BuildConfigService): GoogleConfig =
        GoogleConfig(BuildConfig.GOOGLE_MAPS_API_KEY).let { g -> System.getProperty("backend.url")?.let { g.copy(routesBaseUrl = it + "directions/v2") } ?: g }
}
