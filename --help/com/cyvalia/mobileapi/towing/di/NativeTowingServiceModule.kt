package com.cyvalia.mobileapi.towing.di

import com.cyvalia.mobileapi.towing.NativeTowingService
import com.cyvalia.mobileapi.towing.NativeTowingServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NativeTowingServiceModule {

    @Binds
    abstract fun bindNativeTowingServiceModule(
        nativeTowingServiceImpl: NativeTowingServiceImpl
    ): NativeTowingService
}
