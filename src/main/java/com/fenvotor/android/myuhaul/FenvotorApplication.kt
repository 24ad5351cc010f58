package com.fenvotor.android.myuhaul

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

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
}
