/*
 * Turns a broadcast carrying a media file into a background upload: onReceive reads the extras,
 * writes the bytes to a cache file, and passes the typed values to createInputData. The resulting
 * Data becomes the input of a one-time FileUploadWork request, which is enqueued with WorkManager.
 * The companion's keys name both the broadcast extras and the work input, and FileUploadWork reads
 * its input back under the same keys. The file, its type and its extension are required. The
 * optional values fall back to the same defaults FileUploadWork uses.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import java.io.File

class FileUploadBroadcastReceiver: BroadcastReceiver() {

    /**
     * The broadcast's extras, under the same keys, become FileUploadWork's input; the work is
     * enqueued once per broadcast. A broadcast without file, type or extension enqueues nothing.
     * Work input holds at most 10 KB, so the file's bytes go to a cache file and the work gets its
     * path.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        val extras = intent?.extras ?: return
        // In the broadcast this key holds raw bytes, but in the work input the same key holds a
        // cache-file path.
        val file = extras.getByteArray(KEY_FILE) ?: return
        val fileType = extras.getString(KEY_FILE_TYPE) ?: return
        val fileExtension = extras.getString(KEY_FILE_EXT) ?: return
        // valueOf throws IllegalArgumentException when a string names no enum constant, so the
        // extras must carry exact constant names. The optional numbers are read only when present,
        // because Bundle getters return 0 or 0.0 for a missing key, which looks the same as a real
        // value.
        val inputData = createInputData(
            file = File.createTempFile("upload", null, context.cacheDir).apply { writeBytes(file) },
            fileType = MediaFileType.valueOf(fileType),
            fileExtension = MediaFileExtensionType.valueOf(fileExtension),
            description = extras.getString(KEY_DESC),
            doNotCreateThumbnail = extras.getBoolean(KEY_NO_THUMBNAIL, true),
            clientIP = extras.getString(KEY_CLIENT_IP, "IPAddress"),
            uploadingUserGuid = extras.getString(KEY_USER_GUID),
            isSecure = extras.getBoolean(KEY_IS_SECURE, false),
            nameKey = extras.getString(KEY_NAME_KEY),
            entityCode = if (extras.containsKey(KEY_ENTITY_CODE)) extras.getInt(KEY_ENTITY_CODE) else null,
            latitude = if (extras.containsKey(KEY_LATITUDE)) extras.getDouble(KEY_LATITUDE) else null,
            longitude = if (extras.containsKey(KEY_LONGITUDE)) extras.getDouble(KEY_LONGITUDE) else null,
        ).build()
        // The request has only input data, with no constraints or unique name, so two identical
        // broadcasts enqueue two uploads.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<FileUploadWork>().setInputData(inputData).build())
    }

    /**
     * Strings are put even when they are null, so a missing description, user GUID or name key
     * reads back as null from getString.
     */
    private fun createInputData(
        file: File,
        fileType: MediaFileType,
        fileExtension: MediaFileExtensionType,
        description: String? = null,
        doNotCreateThumbnail: Boolean = true,
        clientIP: String? = "IPAddress",
        uploadingUserGuid: String? = null,
        isSecure: Boolean = false,
        nameKey: String? = null,
        entityCode: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ): Data.Builder {
        val builder = Data.Builder()
        builder.putString(KEY_FILE, file.path)
        builder.putString(KEY_FILE_TYPE, fileType.name)
        builder.putString(KEY_FILE_EXT, fileExtension.name)
        builder.putString(KEY_DESC, description)
        builder.putBoolean(KEY_NO_THUMBNAIL, doNotCreateThumbnail)
        builder.putString(KEY_CLIENT_IP, clientIP)
        builder.putString(KEY_USER_GUID, uploadingUserGuid)
        builder.putBoolean(KEY_IS_SECURE, isSecure)
        builder.putString(KEY_NAME_KEY, nameKey)

        // The numbers are put only when they are non-null. FileUploadWork reads them with a -1
        // default and maps -1 back to null.
        entityCode?.let { builder.putInt(KEY_ENTITY_CODE, it) }
        latitude?.let { builder.putDouble(KEY_LATITUDE, it) }
        longitude?.let { builder.putDouble(KEY_LONGITUDE, it) }

        return builder
    }

    companion object {
        const val KEY_FILE = "KEY_FILE"
        const val KEY_FILE_TYPE = "KEY_FILE_TYPE"
        const val KEY_FILE_EXT = "KEY_FILE_EXT"
        const val KEY_DESC = "KEY_DESC"
        const val KEY_NO_THUMBNAIL = "KEY_NO_THUMBNAIL"
        const val KEY_CLIENT_IP = "KEY_CLIENT_IP"
        const val KEY_USER_GUID = "KEY_USER_GUID"
        const val KEY_IS_SECURE = "KEY_IS_SECURE"
        const val KEY_NAME_KEY = "KEY_NAME_KEY"
        const val KEY_ENTITY_CODE = "KEY_ENTITY_CODE"
        const val KEY_LATITUDE = "KEY_LATITUDE"
        const val KEY_LONGITUDE = "KEY_LONGITUDE"
        const val TAG = "FileUploadBroadcastReceiver"
    }
}
