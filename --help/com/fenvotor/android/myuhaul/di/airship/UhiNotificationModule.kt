package com.fenvotor.android.myuhaul.di.airship

import com.fenvotor.android.myuhaul.core.data.service.UhiNotificationService
import dagger.Binds
import dagger.Module

@Module
abstract class UhiNotificationModule {

  /**
   * Resolves to the singleton built in AirshipModule, so both types share one flow.
   */
  @Binds
  abstract fun bindNotificationService(
    notificationManager: UhiNotificationServiceImpl
  ): UhiNotificationService
}
