package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.Data

import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType

class FileUploadBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

    }

    /**
     * Packs upload arguments into WorkManager Data that FileUploadWork reads back under the same
     * keys. Enums are stored by name so the worker can restore them with valueOf.
     */
    private fun createInputData(
        file: ByteArray,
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
        builder.putByteArray(KEY_FILE, file)
        builder.putString(KEY_FILE_TYPE, fileType.name)
        builder.putString(KEY_FILE_EXT, fileExtension.name)
        builder.putString(KEY_DESC, description)
        builder.putBoolean(KEY_NO_THUMBNAIL, doNotCreateThumbnail)
        builder.putString(KEY_CLIENT_IP, clientIP)
        builder.putString(KEY_USER_GUID, uploadingUserGuid)
        builder.putBoolean(KEY_IS_SECURE, isSecure)
        builder.putString(KEY_NAME_KEY, nameKey)

        // These are put only when present because putInt and putDouble take non-null values. A
        // missing key makes the worker fall back to its -1 default.
        entityCode?.let { builder.putInt(KEY_ENTITY_CODE, it) }
        latitude?.let { builder.putDouble(KEY_LATITUDE, it) }
        longitude?.let { builder.putDouble(KEY_LONGITUDE, it) }

        return builder
    }

    /**
     * FileUploadWork reads with these same keys, so renaming one here breaks that side.
     */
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
