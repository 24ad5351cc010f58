package com.fenvotor.android.myuhaul.di.gimbal

import com.fenvotor.android.myuhaul.core.data.repository.GimbalManager
import com.fenvotor.android.myuhaul.core.data.repository.GimbalManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GimbalModule {

    /**
     * Every injection of GimbalManager resolves to GimbalManagerImpl, so Hilt must be able to
     * construct that class.
     */
    @Binds
    abstract fun bindGimbalManager(gimbalManagerImpl: GimbalManagerImpl): GimbalManager

}
