package com.fenvotor.android.myuhaul.feature.organizer

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo

/**
 * The extra repo parameter means WorkManager's default factory can't build this; a custom
 * WorkerFactory must.
 */
class OrganizerLockWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val organizerSettingRepo: OrganizerSettingRepo
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        organizerSettingRepo.lock()
        return Result.success()
    }
}
