package com.cyvalia.mobileapi.analytics.di

import com.cyvalia.mobileapi.analytics.AnalyticsService
import com.cyvalia.mobileapi.analytics.AnalyticsServiceImpl
import dagger.Binds
import dagger.Module

/**
 * Injecting AnalyticsService yields AnalyticsServiceImpl; Dagger must be able to construct it.
 */
@Module
abstract class AnalyticsServiceModule {
    @Binds
    abstract fun bindAnalyticsServiceModule(
        analyticsServiceImpl: AnalyticsServiceImpl
    ): AnalyticsService
}
