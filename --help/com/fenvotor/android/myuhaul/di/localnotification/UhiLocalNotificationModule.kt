package com.fenvotor.android.myuhaul.di.localnotification

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UhiLocalNotificationModule {

    /**
     * Any injection of UhiLocalNotificationService from the singleton component gets an
     * UhiLocalNotificationServiceImpl.
     */
    @Binds
    abstract fun bindLocalNotificationService(uhiLocalNotificationServiceImpl: UhiLocalNotificationServiceImpl): UhiLocalNotificationService

}
