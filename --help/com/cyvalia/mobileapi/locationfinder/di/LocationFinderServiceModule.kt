package com.cyvalia.mobileapi.locationfinder.di

import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.locationfinder.LocationFinderServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LocationFinderServiceModule {
    @Binds
    abstract fun bindLocationFinderServiceModule(locationFinderServiceImpl: LocationFinderServiceImpl) : LocationFinderService
}
