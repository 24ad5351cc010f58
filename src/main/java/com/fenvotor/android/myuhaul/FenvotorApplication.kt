package com.fenvotor.android.myuhaul

import com.fenvotor.android.myuhaul.di.airship.UhiNotificationServiceImpl
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application. Its Hilt base extends the legacy module's MyApplication, so
 * MyApplication.getInstance() and getAppContext() keep working for the legacy screens.
 */
@HiltAndroidApp
class FenvotorApplication : Hilt_FenvotorApplication() {

    @Inject
    lateinit var uhiNotificationServiceImpl: UhiNotificationServiceImpl

    override fun onCreate() {
        super.onCreate()
        configureLibraries(this)
    }
}
