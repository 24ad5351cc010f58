package com.fenvotor.android.myuhaul.core.network.media

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.configFenvotorLogger
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileExtensionType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaFileType
import com.fenvotor.android.myuhaul.core.network.media.model.MediaServiceConfig
import com.fenvotor.android.myuhaul.core.network.media.model.UploadMediaRequestBody
import com.fenvotor.android.myuhaul.core.network.media.model.UploadMediaResponseBody
import com.fenvotor.android.myuhaul.core.network.media.model.authorizationHeader
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.error.withApiError
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

class MediaServiceImpl(
    private val config: MediaServiceConfig,
    private val httpClient: HttpClient,
    appLogLevel: AppLogLevel,
    logger: Logger,
) : MediaServiceInterface {
    /**
     * Built once, on first use. config returns a new client with a copy of httpClient's setup, so
     * httpClient itself gets neither the logger nor these request defaults.
     */
    private val client by lazy {
        httpClient.config {
            configFenvotorLogger(appLogLevel, logger)
            defaultRequest {
                // Relative paths such as "$mediaId/Delete" resolve against this base URL.
                url(config.mediaServerURL)
                contentType(ContentType.Application.Json)
                headers {
                    append(HttpHeaders.Authorization, config.authorizationHeader)
                }
            }
        }
    }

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
    override suspend fun uploadMedia(
        file: ByteArray,
        fileType: MediaFileType,
        fileExtension: MediaFileExtensionType,
        description: String?,
        doNotCreateThumbnail: Boolean,
        clientIP: String,
        uploadingUserGuid: String?,
        isSecure: Boolean,
        nameKey: String?,
        entityCode: Int?,
        latitude: Double?,
        longitude: Double?,
    ): ApiResult<UploadMediaResponseBody, UhiApiError> =
        withApiError {
            // A new client with retry is built on every upload, so only uploads retry; deleteMedia
            // makes a single attempt.
            client
                .config {
                    install(HttpRequestRetry) {
                        // Any non-2xx response is retried up to 3 times, so there are at most 4
                        // attempts and the full file is sent each time. The waits of 30, 60 and 90
                        // seconds mean a failing upload can suspend for about 3 minutes before it
                        // returns.
                        retryIf(maxRetries = 3) { _, response -> !response.status.isSuccess() }
                        // Waits 30 seconds times the retry number between attempts
                        delayMillis { retry -> retry * 30000L }
                    }
                }.use { retryClient ->
                    retryClient.post {
                    setBody(
                        UploadMediaRequestBody(
                            file,
                            fileType,
                            fileExtension,
                            description,
                            doNotCreateThumbnail,
                            clientIP,
                            uploadingUserGuid,
                            isSecure,
                            nameKey,
                            entityCode,
                            latitude,
                            longitude,
                        ),
                    )
                    }.body()
                }
        }

    /**
     * Asynchronously deletes media from the media service.
     *
     * @param mediaId The ID of the media to delete.
     *
     * @return A [Boolean] indicating whether the media was successfully deleted.
     */
    override suspend fun deleteMedia(mediaId: Int): ApiResult<Boolean, UhiApiError> =
        withApiError {
            // Only 200 gives true. A 204 or any other status gives false, not an error result.
            client
                .delete("$mediaId/Delete")
                .status == HttpStatusCode.OK
        }
}
