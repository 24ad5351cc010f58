package com.fenvotor.android.myuhaul.di

import com.fenvotor.android.myuhaul.core.constant.DefaultFlavorConfigProvider
import com.fenvotor.android.myuhaul.core.constant.FlavorConfig
import com.fenvotor.android.myuhaul.core.constant.FlavorConfigProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FlavorConfigModule {
    @Provides
    fun provideFlavorConfigProvider(): FlavorConfigProvider = DefaultFlavorConfigProvider()

    @Provides
    fun provideFlavorConfig(provider: FlavorConfigProvider): FlavorConfig = provider.get()
}
