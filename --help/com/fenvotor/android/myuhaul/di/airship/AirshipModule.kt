package com.fenvotor.android.myuhaul.di.airship

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.appstate.AppStateRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.di.coroutine.ApplicationScope
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

@Module
object AirshipModule {

  /**
   * Single instance, tied to the application scope so its work outlives any screen.
   */
  @Provides
  @Singleton
  fun provideAirship(
    authRepository: AuthRepository,
    appStateRepo: AppStateRepo,
    profileRepo: UhiProfileRepo,
    uhiPermissionRepo: UhiPermissionRepo,
    json: Json,
    @ApplicationScope appScope: CoroutineScope
  ): AirshipManager {
    return AirshipManager(authRepository, appStateRepo, profileRepo, uhiPermissionRepo, json, appScope)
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
