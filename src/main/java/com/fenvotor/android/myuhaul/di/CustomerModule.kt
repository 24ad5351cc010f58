/*
 * Hilt bindings, one instance per app, for the customer manager, the profile repository and the
 * contract media upload manager. Each is built from DAOs, services and app-wide coroutine scopes.
 */
package com.fenvotor.android.myuhaul.di

import android.content.Context

import com.cyvalia.mobileapi.customer.repo.CustomerRepo
import com.cyvalia.mobileapi.umove.UMoveService
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.constant.FenvotorFlavoredConst
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.fenvotor.android.myuhaul.core.utils.mediaupload.SingleUMoveContractMediaUploadManager
import com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope
import com.fenvotor.android.myuhaul.di.coroutine.MainUiScope
import com.fenvotor.android.myuhaul.domain.profile.UhiProfileRepoImpl
import com.fenvotor.android.myuhaul.local.CustomerManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
object CustomerModule {
    @Provides
    @Singleton
    fun provideCustomerManager(
        customerDao: CustomerDao,
        @ApplicationScope appScope: CoroutineScope,
        @MainUiScope uiScope: CoroutineScope,
    ): CustomerManager = CustomerManager(FenvotorFlavoredConst.FENVOTOR_HOSTNAME, customerDao, appScope, uiScope)

    /**
     * UhiProfileRepoImpl takes its arguments in a different order from this method's parameters,
     * with the service first. Keep that order when adding a dependency.
     */
    @Provides
    @Singleton
    fun provideProfileRepo(
        authRepository: AuthRepository,
        customerRepo: CustomerRepo,
        profileService: ProfileService,
        @ApplicationScope appScope: CoroutineScope,
    ): UhiProfileRepo = UhiProfileRepoImpl(profileService, authRepository, customerRepo, appScope)

    /**
     * Built with the application context, so the manager holds no activity and can outlive any
     * screen.
     */
    @Provides
    @Singleton
    fun provideSingleContractMediaUploadManager(
        @ApplicationContext context: Context,
        uMoveService: UMoveService,
        uMoveDao: UMovePickUpOrderDao,
    ): SingleUMoveContractMediaUploadManager = SingleUMoveContractMediaUploadManager(context, uMoveService, uMoveDao)
}
