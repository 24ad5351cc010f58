package com.cyvalia.mobileapi.movinghelp.di

import com.cyvalia.mobileapi.movinghelp.MovingHelpService
import com.cyvalia.mobileapi.movinghelp.MovingHelpServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MovingHelpServiceModule {

    /**
     * Anywhere in the singleton graph that asks for MovingHelpService receives
     * MovingHelpServiceImpl.
     */
    @Binds
    abstract fun bindMovingHelpServiceModule(
        movingHelpServiceImpl: MovingHelpServiceImpl
    ): MovingHelpService
}
