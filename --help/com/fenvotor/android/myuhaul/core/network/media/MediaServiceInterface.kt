package com.fenvotor.android.myuhaul.core.network.media

import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import com.fenvotor.android.myuhaul.core.network.media.model.UploadMediaResponseBody
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

/**
 * Defaults are declared only here because Kotlin does not let an override restate them, so
 * MediaServiceImpl inherits them. If a caller does not pass them, no thumbnail is created, the
 * upload is not secure, and clientIP is sent as the literal "IPAddress".
 */
interface MediaServiceInterface {
    /**
     * Uploads media to the media service.
     *
     * @param file The file to upload.
     * @param fileType The type of file being uploaded.
     * @param fileExtension The extension of the file being uploaded.
     * @param description The description of the file.
     * @param doNotCreateThumbnail Whether or not to create a thumbnail.
     * @param clientIP The IP address of the client.
     * @param uploadingUserGuid The GUID of the user uploading the file.
     * @param isSecure Whether the file is uploaded as secure.
     * @param nameKey The key for the name of the file.
     * @param entityCode The entity code of the upload.
     * @param latitude The GPS Latitude during the Upload operation.
     * @param longitude The GPS Longitude during the Upload operation.
     *
     * @return API result containing uploaded media response body.
     */
    suspend fun uploadMedia(
        file: ByteArray,
        fileType: MediaFileType,
        fileExtension: MediaFileExtensionType,
        description: String? = null,
        doNotCreateThumbnail: Boolean = true,
        clientIP: String = "IPAddress",
        uploadingUserGuid: String? = null,
        isSecure: Boolean = false,
        nameKey: String? = null,
        entityCode: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ): ApiResult<UploadMediaResponseBody, UhiApiError>

    /**
     * Deletes media from the media service.
     *
     * @param mediaId The ID of the media to delete.
     *
     * @return A [Boolean] indicating whether the media was successfully deleted.
     */
    suspend fun deleteMedia(mediaId: Int): ApiResult<Boolean, UhiApiError>
}
