/*
 * Runs one media upload in the background. doWork first promotes the worker to the foreground with
 * a progress notification. Then fetchInputData restores the upload's fields from the work input,
 * mediaService.uploadMedia sends them, the cache file is deleted, and a success or failure
 * notification is posted. The fields are state shared between fetchInputData and the upload call,
 * so fetchInputData must run before uploadMedia reads the lateinit ones. The worker returns
 * success on both outcomes, so WorkManager never retries a failed upload.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.fenvotor.android.myuhaul.core.data.service.UhiLocalNotificationService
import com.fenvotor.android.myuhaul.core.network.media.MediaServiceInterface
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import com.fenvotor.android.myuhaul.core.network.media.model.UploadMediaResponseBody
import com.cyvalia.network.error.UhiApiError

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File

@HiltWorker
class FileUploadWork @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted parameters: WorkerParameters,
    private val mediaService: MediaServiceInterface,
    private val uhiLocalNotificationService: UhiLocalNotificationService
) : CoroutineWorker(context, parameters) {

    /**
     * Only fetchInputData sets these fields. Reading a lateinit field before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var file: ByteArray
    private lateinit var fileType: MediaFileType
    private lateinit var fileExtension: MediaFileExtensionType
    private lateinit var clientIP: String
    private var doNotCreateThumbnail: Boolean = true
    private var description: String? = null
    private var uploadingUserGuid: String? = null
    private var isSecure: Boolean = false
    private var nameKey: String? = null
    private var entityCode: Int? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * Each required key is read with !!, so a missing path, type or extension throws
     * NullPointerException and the work fails. The receiver always writes all three keys.
     */
    private fun fetchInputData() {
        // Read the file back from the cache file whose path the receiver passed
        file = File(inputData.getString(FileUploadBroadcastReceiver.KEY_FILE)!!).readBytes()

        //fetch other data sent as strings
        fileType = MediaFileType.valueOf(
            inputData.getString(FileUploadBroadcastReceiver.KEY_FILE_TYPE)!!
        )
        fileExtension = MediaFileExtensionType.valueOf(
            inputData.getString(FileUploadBroadcastReceiver.KEY_FILE_EXT)!!
        )
        description = inputData.getString(FileUploadBroadcastReceiver.KEY_DESC)
        // The defaults for thumbnail, client IP and secure match the ones the receiver writes, so
        // an absent key gives the same value on both sides.
        doNotCreateThumbnail = inputData.getBoolean(FileUploadBroadcastReceiver.KEY_NO_THUMBNAIL, true)
        clientIP = inputData.getString(FileUploadBroadcastReceiver.KEY_CLIENT_IP) ?: "IPAddress"
        uploadingUserGuid = inputData.getString(FileUploadBroadcastReceiver.KEY_USER_GUID)
        isSecure = inputData.getBoolean(FileUploadBroadcastReceiver.KEY_IS_SECURE, false)
        nameKey = inputData.getString(FileUploadBroadcastReceiver.KEY_NAME_KEY)

        // -1 marks a value that was not passed in
        entityCode = inputData.getInt(FileUploadBroadcastReceiver.KEY_ENTITY_CODE, -1)
        latitude = inputData.getDouble(FileUploadBroadcastReceiver.KEY_LATITUDE, -1.0)
        longitude = inputData.getDouble(FileUploadBroadcastReceiver.KEY_LONGITUDE, -1.0)

        // Example: with no KEY_ENTITY_CODE in the input, getInt returns -1, and entityCode becomes
        // null before it reaches uploadMedia.
        if (entityCode == -1) entityCode = null
        if (latitude == -1.0) latitude = null
        if (longitude == -1.0) longitude = null
    }

    override suspend fun doWork(): Result {
        val id = this.id
        val notification = uhiLocalNotificationService.createForegroundInfo(
            title = "Media Upload Manager",
            channelId = FILE_UPLOAD_CHANNEL_ID,
            notificationId = FILE_UPLOAD_NOTIFICATION_ID,
            icon = android.R.drawable.ic_menu_upload,
            workId = id,
            progress = "Starting Uploading"
        )
        // set worker in foreground with notifications
        setForeground(notification)

        // The whole file is read into memory here. Its path stays in inputData for the delete
        // after the upload.
        fetchInputData()


        val response: ApiResult<UploadMediaResponseBody, UhiApiError> = mediaService.uploadMedia(
            file = file,
            fileType = fileType,
            fileExtension = fileExtension,
            description = description,
            doNotCreateThumbnail = doNotCreateThumbnail,
            clientIP = clientIP,
            uploadingUserGuid = uploadingUserGuid,
            isSecure = isSecure,
            nameKey = nameKey,
            entityCode = entityCode,
            latitude = latitude,
            longitude = longitude
        )
        // The cache file is no longer needed once the upload has an answer.
        File(inputData.getString(FileUploadBroadcastReceiver.KEY_FILE)!!).delete()

        when (response) {
            is Success<UploadMediaResponseBody> -> uhiLocalNotificationService.sendFileUploadSuccessNotification()
            is Failure<UhiApiError> -> uhiLocalNotificationService.sendFileUploadFailedNotification()
        }

        // This is returned after a failure too; the user learns the outcome only through the
        // notification.
        return Result.success()
    }

    companion object {
        /**
         * This ID differs from RetryUploadBroadcastReceiver.FILE_UPLOAD_FAILED_NOTIFICATION_ID
         * (23), so cancelling that notification leaves this one in place.
         */
        const val FILE_UPLOAD_NOTIFICATION_ID = 21
        const val FILE_UPLOAD_CHANNEL_ID = "file_upload_channel"
    }
}
