package com.fenvotor.android.myuhaul.di

import android.content.Context
import android.location.Geocoder

import com.fenvotor.android.myuhaul.BuildConfig
import com.fenvotor.android.myuhaul.MainActivity
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {
    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideGeocoder(@ApplicationContext context: Context): Geocoder = Geocoder(context)

    @Provides
    @Singleton
    fun provideMapNavigationManager(
        @ApplicationContext context: Context,
        @ApplicationScope coroutineScope: CoroutineScope,
        uhiLocationRepo: UhiLocationRepo,
    ): MapNavigationManager = MapNavigationManager(context, MainActivity::class.java, coroutineScope, uhiLocationRepo)

    @Provides
    @Singleton
    fun providePlacesClient(@ApplicationContext context: Context, buildConfigService: BuildConfigService): PlacesClient {
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(context, BuildConfig.GOOGLE_MAPS_API_KEY)
        return Places.createClient(context)
    }
}
