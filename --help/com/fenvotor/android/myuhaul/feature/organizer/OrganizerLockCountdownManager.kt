package com.fenvotor.android.myuhaul.feature.organizer

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Runs one delayed worker that locks the organizer once the countdown ends.
 */
class OrganizerLockCountdownManager(
    applicationContext: Context
) {
    private val workManager: WorkManager = WorkManager.getInstance(applicationContext)

    /**
     * Each call moves the deadline to COUNTDOWN_DURATION minutes from now.
     */
    fun schedule() {
        val workRequest = OneTimeWorkRequestBuilder<OrganizerLockWorker>()
            .setInitialDelay(COUNTDOWN_DURATION, TimeUnit.MINUTES)
            .build()

        workManager.enqueueUniqueWork(
            COUNTDOWN_WORK_NAME,
            ExistingWorkPolicy.REPLACE, // If a countdown is already running, restart it
            workRequest
        )
    }

    fun cancel() {
        workManager.cancelUniqueWork(COUNTDOWN_WORK_NAME)
    }

    companion object {
        /**
         * Both schedule and cancel find the work by this name, so they must share it.
         */
        private const val COUNTDOWN_WORK_NAME = "organizer_lock_countdown_timer"

        // Delay in minutes before the organizer gets locked
        private const val COUNTDOWN_DURATION = 10L
    }
}
