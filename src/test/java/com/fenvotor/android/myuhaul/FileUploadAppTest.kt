package com.fenvotor.android.myuhaul

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import com.fenvotor.android.myuhaul.core.utils.mediaupload.FileUploadBroadcastReceiver
import com.fenvotor.android.myuhaul.core.utils.mediaupload.FileUploadWork
import com.fenvotor.backend.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** From the app: two files (one above work input's 10 KB) broadcast to the declared upload receiver reach the media server; the upload-done notification is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FenvotorApplication::class)
class FileUploadAppTest : AppBoot() {
    private val app = ApplicationProvider.getApplicationContext<FenvotorApplication>()

    @Test
    fun broadcastFilesAreUploadedAndNotified() {
        // Granted before anything is sent, because the last assertion reads the posted
        // notifications.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch(null)
        // Every extra the receiver reads is set here. Type and extension travel as enum names, and
        // all uploads in this test use JPG.
        fun upload(file: ByteArray, type: MediaFileType, entityCode: Int) = app.sendBroadcast(
            Intent(app, FileUploadBroadcastReceiver::class.java)
                .putExtra(FileUploadBroadcastReceiver.KEY_FILE, file)
                .putExtra(FileUploadBroadcastReceiver.KEY_FILE_TYPE, type.name)
                .putExtra(FileUploadBroadcastReceiver.KEY_FILE_EXT, MediaFileExtensionType.JPG.name)
                .putExtra(FileUploadBroadcastReceiver.KEY_ENTITY_CODE, entityCode)
        )
        upload(byteArrayOf(1, 2, 3, 4), MediaFileType.DAMAGE, 771)
        // 20,000 bytes whose values wrap every 256 (0..255, 0..255, ...). The expected fileSize of
        // "20000" is this array's length.
        upload(ByteArray(20_000) { it.toByte() }, MediaFileType.DAMAGE, 772)

        val work = WorkManager.getInstance(app)
        // Polls until exactly two tagged jobs exist and both have reached SUCCEEDED.
        assertTrue(await {
            work.getWorkInfosByTag(FileUploadWork::class.java.name).get().let { all -> all.size == 2 && all.all { it.state == WorkInfo.State.SUCCEEDED } }
        })
        // Any recorded request that has a "media" key counts as an upload.
        val uploads = BackendStandIn.requests().filter { "media" in it }
        // Each upload's four fields are turned into strings and compared as a set, so the order in
        // which the two jobs finish does not matter. fileSize and entityCode must match the array
        // lengths (4 and 20000) and the codes (771 and 772) passed in above.
        assertEquals(setOf(listOf("5", "1", "4", "771"), listOf("5", "1", "20000", "772")),
            uploads.map { u -> listOf("fileType", "fileExtension", "fileSize", "entityCode").map { u[it].toString() } }.toSet())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { shadowOf(it).contentText == app.getString(R.string.file_upload_success_notification_content) })
    }
}
