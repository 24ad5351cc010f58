/*
 * Provides the coroutine, JSON and location dependencies for the hybrid request flows, each under
 * its own qualifier. The IO dispatcher provider feeds the scope provider. No provider is scoped,
 * so every injection gets a new CoroutineScope with its own SupervisorJob.
 */
package com.cyvalia.userinterface.di

import kotlinx.coroutines.SupervisorJob

import android.content.Context

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.cyvalia.userinterface.jsonParser

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

@InstallIn(SingletonComponent::class)
@Module
object HybridLibraryModule {

    @RequestFlowIoDispatcher
    @Provides
    fun providesRequestFlowIoDispatcherDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * In a context sum the right operand wins, so any dispatcher from SupervisorJob() is replaced by the
     * injected one.
     */
    @RequestParserIOScope
    @Provides
    fun providesRequestFlowIoDispatcherCoroutineScope(
        @RequestFlowIoDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope itself.
        return CoroutineScope(context = SupervisorJob() + defaultDispatcher)
    }

    /**
     * Hands out the shared jsonParser instance instead of configuring a new Json.
     */
    @RequestParserJson
    @Provides
    fun provideRequestParserJson(): Json = jsonParser

    @HybridLocationClient
    @Provides
    fun provideLocationClient(@ApplicationContext appContext: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(appContext)
    }
}
