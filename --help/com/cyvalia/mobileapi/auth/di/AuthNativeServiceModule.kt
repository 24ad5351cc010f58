package com.cyvalia.mobileapi.auth.di

import com.cyvalia.mobileapi.auth.AuthNativeServiceImpl
import com.cyvalia.mobileapi.auth.AuthNativeServiceInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Any injection of AuthNativeServiceInterface across the app receives AuthNativeServiceImpl.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AuthNativeServiceModule {
    @Binds
    fun bindAuthNativeService(
        impl: AuthNativeServiceImpl,
    ): AuthNativeServiceInterface
}
