/*
 * Runs after a storage geofence entry. startWorker enqueues a one-time WorkManager request
 * carrying an entity id, and doWork loads that geofence entity from the DAO. The worker first
 * schedules a closing-soon alarm from today's gate hours. Then, at most once per day per entity as
 * tracked by lastUpdated, it stamps the entity and reports entry for each contract id to the
 * geofence service. Service failures are logged and not retried, and the worker still succeeds.
 */
package com.fenvotor.android.myuhaul.core.data.work

import com.cyvalia.network.api.ApiResult.Failure

import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.fenvotor.android.myuhaul.core.data.broadcastreceiver.SendClosingSoonNotificationBroadcastReceiver
import com.fenvotor.android.myuhaul.core.data.extension.toStorageNotificationFormat
import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager
import com.fenvotor.android.myuhaul.core.room.entity.GeoFenceEntity
import com.fenvotor.android.myuhaul.core.room.geofence.StorageGeoFenceDao
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.mobileapi.geofence.GeofenceService
import com.cyvalia.fenvotor.utility.log.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * The worker factory supplies appContext and workerParams at creation, and the remaining
 * dependencies are injected.
 */
class StorageGeofenceWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val storageGeoFenceDao: StorageGeoFenceDao,
    private val geofenceService: GeofenceService,
    private val logger: Logger,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val fenvotorAlarmManager: FenvotorAlarmManager
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Returns failure only when the id input is missing or blank or no entity matches; every other
     * path returns success.
     */
    override suspend fun doWork(): Result {
        val geofenceId = inputData.getString(GEOFENCE_ENTITY_ID)
        if (geofenceId.isNullOrBlank()) return Result.failure()
        val geoFenceEntity = storageGeoFenceDao.getGeoFenceEntity(geofenceId) ?: return Result.failure()

        scheduleStorageClosingSoonNotification(geoFenceEntity)

        val rateLimitTime = geoFenceEntity.lastUpdated
        val requestTime = Instant.now()
        // The cutoff is one day before now. If now is 10:00 today, a last update at 09:00
        // yesterday passes, but one at 11:00 yesterday is skipped.
        val fiveMinutesAgo = requestTime.minus(Duration.ofDays(1))

        if (rateLimitTime == null || rateLimitTime.isBefore(fiveMinutesAgo)) {
            // The timestamp is saved before the service calls, so a failed call still counts
            // toward the one-day limit.
            storageGeoFenceDao.upsert(
                geoFenceEntity.copy(lastUpdated = requestTime)
            )
            // An empty contractIds list still updates the timestamp but makes no calls.
            geoFenceEntity.contractIds.forEach {
                geofenceService.storageGeofenceEntered(it)
                    .let { result ->
                        if (result is Failure) {
                            // Failures are logged per contract, the loop moves on to the next id,
                            // and the result stays success.
                            logger.error(
                                TAG,
                                "Failed to check storage geofence for contract: $it with geofenceService",
                                result.error.exception
                            )
                            result.error.exception.printStackTrace()
                        }
                    }
            }
        }

        return Result.success()
    }

    private fun scheduleStorageClosingSoonNotification(geoFenceEntity: GeoFenceEntity) {
        val currentLocalDateTime = LocalDateTime.now()
        // The when covers all seven days; a missing gateHours or day entry yields null, so nothing
        // is scheduled or cleared.
        val closeTime: LocalTime? = when (currentLocalDateTime.dayOfWeek) {
            DayOfWeek.MONDAY -> geoFenceEntity.gateHours?.monday?.close
            DayOfWeek.TUESDAY -> geoFenceEntity.gateHours?.tuesday?.close
            DayOfWeek.WEDNESDAY -> geoFenceEntity.gateHours?.wednesday?.close
            DayOfWeek.THURSDAY -> geoFenceEntity.gateHours?.thursday?.close
            DayOfWeek.FRIDAY -> geoFenceEntity.gateHours?.friday?.close
            DayOfWeek.SATURDAY -> geoFenceEntity.gateHours?.saturday?.close
            DayOfWeek.SUNDAY -> geoFenceEntity.gateHours?.sunday?.close
        }
        closeTime?.let {
            // Once today's close time has passed, the flag is cleared. Before that, every entry
            // schedules the alarm again under the same request code. The flag is one key shared by
            // all entities.
            if (currentLocalDateTime.toLocalTime().isAfter(closeTime)) {
                if (iEncryptedSharedPreferences.contains(CLOSING_SOON_ALARM_IS_SET)) {
                    iEncryptedSharedPreferences.remove(CLOSING_SOON_ALARM_IS_SET)
                }

            } else {
                setAlarmToShowNotificationBeforeCloseTime(appContext, it, geoFenceEntity.id)
            }
        }
    }

    /**
     * Builds the broadcast intent with the formatted close time and the entity id, then asks the
     * alarm manager for one alarm an hour before close.
     */
    private fun setAlarmToShowNotificationBeforeCloseTime(
        context: Context,
        closeTime: LocalTime,
        entityCode: String
    ) {
        val alarmIntent = Intent(context, SendClosingSoonNotificationBroadcastReceiver::class.java).apply {
            putExtra("close_time", closeTime.toStorageNotificationFormat())
            putExtra("location_entity_code", entityCode)
        }

        // Uses today's date, the same day whose close time was chosen. For example, a close time
        // of 18:00 gives 17:00 today.
        val timeOneHourBeforeClosing = LocalDate.now().atTime(closeTime).minusHours(1)

        fenvotorAlarmManager.setOneTimeAlarm(alarmIntent, timeOneHourBeforeClosing, CLOSING_SOON_ALARM_INTENT_REQUEST_CODE)
        // The flag is set after every scheduling call, not only the first.
        iEncryptedSharedPreferences.setBoolean(CLOSING_SOON_ALARM_IS_SET, true)
    }

    companion object {
        /**
         * Enqueues a new request on each call with no unique-work policy, so repeated entries
         * produce separate runs.
         */
        fun startWorker(
            context: Context,
            entityId: String
        ) {
            val inputData = Data.Builder()
                .putString(GEOFENCE_ENTITY_ID, entityId)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<StorageGeofenceWorker>()
                .setInputData(inputData)
                .build()

            WorkManager.getInstance(context).enqueue(workRequest)
        }

        /**
         * Input-data key shared by startWorker and doWork; the id only reaches the worker under
         * this key.
         */
        private const val GEOFENCE_ENTITY_ID = "GeofenceEntityId"
        private const val TAG = "StorageGeofenceWorker"
    }
}
