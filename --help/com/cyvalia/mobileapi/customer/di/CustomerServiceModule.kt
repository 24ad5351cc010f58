package com.cyvalia.mobileapi.customer.di

import com.cyvalia.mobileapi.customer.lookup.CustomerLookupService
import com.cyvalia.mobileapi.customer.lookup.CustomerLookupServiceImpl
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteService
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteServiceCookieAuthImpl
import com.cyvalia.mobileapi.customer.repo.CustomerRepo
import com.cyvalia.mobileapi.customer.repo.CustomerRepoMinimalImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings live in the singleton component, so every injection point in the app gets these
 * implementations; any scope comes from the implementation classes.
 */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class CustomerServiceModule {
    @Binds
    abstract fun bindCustomerRepoModule(customerRepo: CustomerRepoMinimalImpl): CustomerRepo

    /**
     * Swapping this implementation changes authentication for every consumer of
     * CustomerRemoteService.
     */
    @Binds
    abstract fun bindCustomerRemoteServiceModule(customerRemoteServiceImpl: CustomerRemoteServiceCookieAuthImpl): CustomerRemoteService

    @Binds
    abstract fun bindCustomerLookupService(customerLookupService: CustomerLookupServiceImpl): CustomerLookupService
}
