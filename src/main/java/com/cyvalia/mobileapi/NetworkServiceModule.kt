/*
 * Dagger module that binds GeofenceServiceImpl as the implementation supplied wherever
 * GeofenceService is injected.
 */
package com.cyvalia.mobileapi

import com.cyvalia.mobileapi.geofence.GeofenceService
import com.cyvalia.mobileapi.geofence.GeofenceServiceImpl
import dagger.Binds
import dagger.Module

@Module
@Suppress("unused")
abstract class NetworkServiceModule {
    @Binds
    abstract fun bindFeatureToggleServiceModule(geofenceServiceImpl: GeofenceServiceImpl): GeofenceService
}
