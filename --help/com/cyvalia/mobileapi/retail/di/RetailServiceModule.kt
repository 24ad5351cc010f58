package com.cyvalia.mobileapi.retail.di

import com.cyvalia.mobileapi.retail.RetailService
import com.cyvalia.mobileapi.retail.RetailServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RetailServiceModule {

    /**
     * Injecting RetailService yields the RetailServiceImpl instance from the same Dagger graph.
     */
    @Binds
    abstract fun bindRetailService(retailServiceImpl: RetailServiceImpl): RetailService

}
