package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.cyvalia.network.AppLogLevel
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.network.media.MediaServiceImpl
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaServiceConfig
import com.fenvotor.android.myuhaul.coreui.CoreUiWiring
import com.fenvotor.android.myuhaul.di.localnotification.UhiLocalNotificationServiceImpl
import com.fenvotor.backend.BackendStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 45: the media upload worker sends the file to the media server and posts the upload-done notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUploadWorkTest {
    @After
    fun stop() = BackendStandIn.stop()

    @Test
    fun uploadReachesTheMediaServerAndNotifiesSuccess() = runBlocking {
        BackendStandIn.start()
        val wiring = CoreUiWiring()
        val context = wiring.context
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val noProfile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UhiProfileRepo::class.java)) { _, m, _ ->
            if (m.name == "getProfile") flowOf(null) else null
        } as UhiProfileRepo
        val airship = AirshipManager(wiring.authRepository, wiring.appState, noProfile, wiring.permissionRepo, wiring.json, wiring.scope)
        val notifications = UhiLocalNotificationServiceImpl(context, airship, wiring.snowplow)
        // As NetworkModule.provideMediaService builds it: the media base URL points at the backend stand-in
        val media = MediaServiceImpl(MediaServiceConfig("", "", BackendStandIn.baseUrl), wiring.http, AppLogLevel.Errors, wiring.logger)
        val worker = TestListenableWorkerBuilder<FileUploadWork>(context)
            .setInputData(workDataOf(
                FileUploadBroadcastReceiver.KEY_FILE to byteArrayOf(1, 2, 3, 4),
                FileUploadBroadcastReceiver.KEY_FILE_TYPE to MediaFileType.DAMAGE.name,
                FileUploadBroadcastReceiver.KEY_FILE_EXT to MediaFileExtensionType.JPG.name,
                FileUploadBroadcastReceiver.KEY_ENTITY_CODE to 771,
            ))
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = FileUploadWork(c, p, media, notifications)
            })
            .build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val upload = BackendStandIn.requests().single { "media" in it }
        assertEquals(listOf("5", "1", "4", "771"), listOf("fileType", "fileExtension", "fileSize", "entityCode").map { upload[it].toString() })
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(context.getString(R.string.file_upload_success_notification_content), shadowOf(posted).contentText)
    }
}
