package com.fenvotor.android.myuhaul

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.fenvotor.android.myuhaul.core.data.repository.airship.liveupdate.AirshipLiveUpdateHandler
import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl
import com.urbanairship.UAirship
import com.urbanairship.liveupdate.LiveUpdateManager
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * The application. Its Hilt base extends the legacy module's MyApplication, so
 * MyApplication.getInstance() and getAppContext() keep working for the legacy screens.
 */
@HiltAndroidApp
class FenvotorApplication : Hilt_FenvotorApplication(), Configuration.Provider {

    @Inject
    lateinit var uhiNotificationServiceImpl: UhiNotificationServiceImpl

    override fun onCreate() {
        super.onCreate()
        configureLibraries(this)
        // Airship take-off: live-update pushes get their notification handler, and the pushes the app
        // receives feed the in-app message flow.
        UAirship.takeOff(this) { airship ->
            LiveUpdateManager.shared().register(AIRSHIP_LIVE_UPDATE_TYPE, AirshipLiveUpdateHandler(Json { ignoreUnknownKeys = true }))
            airship.pushManager.addPushListener { message, _ -> uhiNotificationServiceImpl.updateNotificationFlow(message.alert) }
        }
    }

    /** WorkManager builds the @HiltWorker workers (their assisted factories) through Hilt's worker factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(EntryPoints.get(this, WorkerFactoryEntryPoint::class.java).getHiltWorkerFactory())
            .build()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WorkerFactoryEntryPoint {
        fun getHiltWorkerFactory(): HiltWorkerFactory
    }

    companion object {
        /** The live-update type whose pushes AirshipLiveUpdateHandler turns into notifications. */
        const val AIRSHIP_LIVE_UPDATE_TYPE = "uhi_live_update"
    }
}
