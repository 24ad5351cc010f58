package com.cyvalia.network.di

import com.cyvalia.network.NetworkConfig
import dagger.BindsOptionalOf
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkConfigModule {
    /**
     * Lets callers inject Optional<NetworkConfig>, which stays empty unless another module binds
     * it.
     */
    @BindsOptionalOf
    abstract fun bindOptionalOfNetworkConfig(): NetworkConfig
}
