package com.cyvalia.dealer.di

import com.cyvalia.dealer.service.auth.DealerAuthService
import com.cyvalia.dealer.service.auth.DealerAuthServiceImpl
import com.cyvalia.dealer.service.user.DealerUserService
import com.cyvalia.dealer.service.user.DealerUserServiceImpl
import com.cyvalia.dealer.service.versioncheck.DealerVersionCheck
import com.cyvalia.dealer.service.versioncheck.DealerVersionCheckImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Callers inject the service interfaces, and these bindings supply the implementations. Installing
 * in SingletonComponent makes them injectable anywhere in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DealerServicesModule {
    @Binds
    internal abstract fun bindDealerAuthService(dealerAuthServiceImpl: DealerAuthServiceImpl): DealerAuthService

    @Binds
    abstract fun bindDealerUserService(dealerUserServiceImpl: DealerUserServiceImpl): DealerUserService

    @Binds
    abstract fun bindDealerVersionCheck(dealerVersionCheckImpl: DealerVersionCheckImpl): DealerVersionCheck
}
