/*
 * Tells Hilt's singleton component to supply HomeComponentRepositoryImpl wherever
 * HomeComponentRepository is injected.
 */
package com.fenvotor.android.myuhaul.feature.home.di

import com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository
import com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class HomeModule {
    /**
     * A Binds method has no body, so Hilt must be able to build the impl itself, such as through
     * an injectable constructor.
     */
    @Binds
    internal abstract fun bindHomeComponentRepository(
        impl: HomeComponentRepositoryImpl
    ): HomeComponentRepository
}
