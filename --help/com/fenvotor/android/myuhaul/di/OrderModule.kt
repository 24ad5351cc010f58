package com.fenvotor.android.myuhaul.di

import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepoImpl
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object OrderModule {
    @Provides
    @Singleton
    fun provideLocalOrderRepo(
        nativeOrderRepo: NativeOrderRepo,
        @ApplicationScope appScope: CoroutineScope,
        authRepo: AuthRepository,
        @FenvotorBaseUrl baseUrl: String,
        logger: Logger,
    ): LocalOrderRepo = LocalOrderRepoImpl(nativeOrderRepo, appScope, baseUrl, authRepo, logger)
}
