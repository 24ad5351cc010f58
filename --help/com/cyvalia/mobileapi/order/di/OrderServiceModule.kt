package com.cyvalia.mobileapi.order.di

import com.cyvalia.mobileapi.order.NativeOrderService
import com.cyvalia.mobileapi.order.NativeOrderServiceImpl
import com.cyvalia.mobileapi.order.repo.NativeOrderRepo
import com.cyvalia.mobileapi.order.repo.NativeOrderRepoImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OrderServiceModule {

    @Binds
    abstract fun bindOrderServiceModule(nativeOrderServiceImpl: NativeOrderServiceImpl): NativeOrderService

    @Binds
    abstract fun bindOrderRepoModule(nativeOrderRepo: NativeOrderRepoImpl): NativeOrderRepo

}
