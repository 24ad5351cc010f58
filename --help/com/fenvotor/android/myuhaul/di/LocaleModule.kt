package com.fenvotor.android.myuhaul.di

import com.fenvotor.android.myuhaul.core.constant.FlavorConfig
import com.fenvotor.android.myuhaul.core.data.RepwestBaseUrl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Locale

@Module
@InstallIn(SingletonComponent::class)
object LocaleModule {
    @Provides
    fun provideLocale(): Locale = Locale.getDefault()

    @RepwestBaseUrl
    @Provides
    fun providesRepwestBaseUrl(flavorConfig: FlavorConfig): String = flavorConfig.repwest
}
