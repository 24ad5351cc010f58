package com.fenvotor.android.myuhaul.di.airship

import com.fenvotor.android.myuhaul.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope
import com.fenvotor.android.myuhaul.local.CustomerManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
object AirshipModule {

  /**
   * Single instance, tied to the application scope so its work outlives any screen.
   */
  @Provides
  @Singleton
  fun provideAirship(
    customerManager: CustomerManager,
    profileRepo: UhiProfileRepo,
    @ApplicationScope appScope: CoroutineScope
  ): AirshipManager {
    return AirshipManager(customerManager, profileRepo, appScope)
  }

  /**
   * The concrete type is provided as a singleton so the interface binding shares this instance.
   */
  @Provides
  @Singleton
  fun provideNotificationManager(
    @ApplicationScope appScope: CoroutineScope
  ): UhiNotificationServiceImpl {
    return UhiNotificationServiceImpl(appScope)
  }
}
