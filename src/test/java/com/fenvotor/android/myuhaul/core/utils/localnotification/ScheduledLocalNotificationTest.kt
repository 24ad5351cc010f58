package com.fenvotor.android.myuhaul.core.utils.localnotification

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.fenvotor.android.myuhaul.core.data.repository.FenvotorAlarmManager
import com.fenvotor.android.myuhaul.core.data.service.TruckShareSelfServiceType
import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService
import dagger.internal.InstanceFactory
import java.time.LocalDateTime
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** Job 47: a local notification scheduled with FenvotorAlarmManager goes off in AlarmReceiver, which runs LocalNotificationWork. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScheduledLocalNotificationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sent = mutableListOf<String>()

    /** Records what the worker asks the notification service to show. */
    private val notifications = object : UhiLocalNotificationService {
        override fun createForegroundInfo(title: String, channelId: String, notificationId: Int, icon: Int, workId: UUID, progress: String): ForegroundInfo = throw UnsupportedOperationException()
        override fun sendNativeTruckShareNotification() { sent += "native truck share" }
        override fun sendWebTruckShareNotification(serviceType: TruckShareSelfServiceType, contractId: String) { sent += "web $serviceType $contractId" }
        override fun sendStorageLocationClosingSoonNotification(closeTime: String, entityCode: String) = Unit
        override fun sendStorageLocationExceptionHourNotification(officeHours: String, startDate: String, gateHours: String, entityCode: String) = Unit
        override fun setAlarmToBroadcastReceiver(hourOfDay: Int, minute: Int) = Unit
        override fun cancelNotification(notificationId: Int) = Unit
        override fun sendFileUploadSuccessNotification() = Unit
        override fun sendFileUploadFailedNotification() = Unit
    }

    @Test
    fun truckShareAlarmShowsTheNativeTruckShareNotification() {
        // The worker is built as the app's Hilt graph builds it: through its generated assisted factory.
        val assisted = LocalNotificationWork_AssistedFactory_Impl(LocalNotificationWork_Factory.create(InstanceFactory.create(notifications)))
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                assisted.create(appContext, workerParameters)
        }
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).setWorkerFactory(factory).build())

        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the app asks for SCHEDULE_EXACT_ALARM
        FenvotorAlarmManager(context, AndroidLogger()).setOneTimeAlarm(
            Intent(context, AlarmReceiver::class.java).setData(Uri.parse("fenvotor://fenvotor/compose/truck_share")),
            LocalDateTime.now().plusHours(2),
        )
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // The alarm goes off: its broadcast reaches AlarmReceiver.
        AlarmReceiver().onReceive(context, shadowOf(alarm.operation).savedIntent)

        assertEquals(listOf("native truck share"), sent)
    }
}
