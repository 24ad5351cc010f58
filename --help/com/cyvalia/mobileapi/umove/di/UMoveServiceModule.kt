package com.cyvalia.mobileapi.umove.di

import com.cyvalia.mobileapi.umove.UMoveService
import com.cyvalia.mobileapi.umove.UMoveServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class UMoveServiceModule {
    /**
     * Hilt supplies UMoveServiceImpl wherever UMoveService is injected. No instance is built in
     * this module.
     */
    @Binds
    abstract fun bindUMoveServiceModule(uMoveService: UMoveServiceImpl): UMoveService
}
