/*
 * Manages the driver-license front, driver-license back and headshot images of one contract. Each
 * captured bitmap is compressed into a JPEG cache file, and its uri is stored in a per-type
 * MediaUploadState flow. The uri is then persisted through the DAO and uploaded with UMoveService,
 * and later verify calls check that the media exists on the server. setCurrentContractId must run
 * first: it clears all states, and uploads check it before reading contractId. All work runs as
 * coroutines in one IO scope, so public methods return at once, and results arrive later through
 * the state flows and the shared error flow.
 */
package com.fenvotor.android.myuhaul.core.utils.mediaupload

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.core.net.toUri
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.room.entity.UMovePickUpOrderUploadStatus
import com.fenvotor.android.myuhaul.core.room.umove.UMovePickUpOrderDao
import com.cyvalia.mobileapi.umove.UMoveService
import com.cyvalia.mobileapi.umove.model.UMoveMediaExtension
import com.cyvalia.mobileapi.umove.model.UMoveMediaType
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "SingleUMoveContractMediaUploadManager"

// Uploads, verifies and tracks the media of one U-Move contract
class SingleUMoveContractMediaUploadManager(
    private val context: Context,
    private val uMoveService: UMoveService,
    private val uMoveDao: UMovePickUpOrderDao
) {
    companion object {
        /**
         * This is the upper bound for the compressed JPEG; getUriFromBitmap keeps lowering quality
         * while the output is at least this size.
         */
        const val MAX_IMAGE_SIZE = 20 * 1024 * 1024 // 20MB in bytes
    }
    /**
     * Once cancelAllUploads cancels this scope, coroutines launched in it no longer run, so this
     * instance does no further uploads, verifications or DAO writes.
     */
    private val uploadScope = CoroutineScope(Dispatchers.IO)
    /**
     * Reading this before setCurrentContractId throws IllegalStateException. The flag below lets
     * checkCondition report that case instead.
     */
    private var contractId: Long by Delegates.notNull()
    private var contractInitialized = false

    /**
     * A null state means no media of that type is current. uploadFile replaces the state with a
     * fresh one for each attempt.
     */
    private val _driverLicenseFrontState = MutableStateFlow<MediaUploadState?>(null)
    private val driverLicenseFrontState = _driverLicenseFrontState.asStateFlow()

    private val _driverLicenseBackState = MutableStateFlow<MediaUploadState?>(null)
    private val driverLicenseBackState = _driverLicenseBackState.asStateFlow()

    private val _headShotState = MutableStateFlow<MediaUploadState?>(null)
    private val headShotState = _headShotState.asStateFlow()

    /**
     * Holds the last error message for all three types. Any later successful upload or
     * verification clears it.
     */
    private val _uploadOrStateError = MutableStateFlow<String?>(null)
    private val uploadOrStateError = _uploadOrStateError.asStateFlow()

    /**
     * This also clears every state and the error, even when the same ID is set again.
     */
    fun setCurrentContractId(contractId: Long) {
        this.contractId = contractId
        contractInitialized = true
        resetState()
    }

    fun getDriverLicenseFrontState(): StateFlow<MediaUploadState?> = driverLicenseFrontState

    fun getDriverLicenseBackState(): StateFlow<MediaUploadState?> = driverLicenseBackState

    fun getHeadShotState(): StateFlow<MediaUploadState?> = headShotState

    fun getUploadOrStateError(): StateFlow<String?> = uploadOrStateError

    // upload
    fun uploadDriverLicenseFront(bitmap: Bitmap) {
        uploadFile(bitmap, UMoveMediaType.DriversLicenseFront)
    }

    fun uploadDriverLicenseBack(bitmap: Bitmap) {
        uploadFile(bitmap, UMoveMediaType.DriversLicenseBack)
    }

    fun uploadHeadShot(bitmap: Bitmap) {
        uploadFile(bitmap, UMoveMediaType.HeadShot)
    }

    // verify
    fun verifyDriverLicenseFront() {
        verifyUploadedFile(UMoveMediaType.DriversLicenseFront)
    }

    fun verifyDriverLicenseBack() {
        verifyUploadedFile(UMoveMediaType.DriversLicenseBack)
    }

    fun verifyHeadShot() {
        verifyUploadedFile(UMoveMediaType.HeadShot)
    }

    /**
     * Launches three independent verifications and returns before they finish, so
     * isAllMediaVerified may still be false right after this call.
     */
    fun verifyAllMedia() {
        verifyDriverLicenseFront()
        verifyDriverLicenseBack()
        verifyHeadShot()
    }

    // Method to check if all media is successfully verified
    fun isAllMediaVerified(): Boolean {
        // A type with no state counts as unverified.
        return _driverLicenseFrontState.value?.uploadHeadRequestVerified == true &&
            _driverLicenseBackState.value?.uploadHeadRequestVerified == true &&
            _headShotState.value?.uploadHeadRequestVerified == true
    }

    // retry
    fun retryUploadDriverLicenseFront() {
        retryUploadedFile(UMoveMediaType.DriversLicenseFront)
    }

    fun retryUploadDriverLicenseBack() {
        retryUploadedFile(UMoveMediaType.DriversLicenseBack)
    }

    fun retryUploadHeadShot() {
        retryUploadedFile(UMoveMediaType.HeadShot)
    }

    /**
     * call this method when user cancels the upload process
     */
    fun cancelAllUploads() {
        // The states are cleared first; then running coroutines are cancelled at their next
        // suspension point.
        resetState()
        uploadScope.cancel(CancellationException("user cancelled"))
    }

    /**
     * Deletes the local files of all captured media
     */
    fun deleteAllMedia() {
        try {
            // For the file uris that getUriFromBitmap creates, uri.path is the cache file's path.
            // The states keep pointing at the deleted files afterwards.
            _driverLicenseFrontState.value?.mediaUri?.let { it.path?.let { path -> File(path).delete() } }
            _driverLicenseBackState.value?.mediaUri?.let { it.path?.let { path -> File(path).delete() } }
            _headShotState.value?.mediaUri?.let { it.path?.let { path -> File(path).delete() } }
        } catch (e: Exception) {
            Log.e(TAG, "deleteAllMedia: failed to delete media", e)
        }
    }

    /**
     * The when is exhaustive over the three media types, so a new type must be added here and in
     * both DAO dispatchers.
     */
    private fun mapToState(type: UMoveMediaType) = when (type) {
        UMoveMediaType.DriversLicenseFront -> _driverLicenseFrontState
        UMoveMediaType.DriversLicenseBack -> _driverLicenseBackState
        UMoveMediaType.HeadShot -> _headShotState
    }

    private fun resetState() {
        _driverLicenseFrontState.update {
            null
        }

        _driverLicenseBackState.update {
            null
        }

        _headShotState.update {
            null
        }

        _uploadOrStateError.update {
            null
        }
    }

    private fun retryUploadedFile(type: UMoveMediaType) {
        // Does nothing when no media of this type was captured. Otherwise it re-uploads the stored
        // uri, which must still point at readable data.
        val state = mapToState(type).value ?: return
        uploadFile(state.mediaUri, type)
    }

    private fun verifyUploadedFile(type: UMoveMediaType) {
        uploadScope.launch {
            // Success carries a Boolean that becomes uploadHeadRequestVerified. A null state stays
            // null, and the error is cleared even when that Boolean is false.
            val result = uMoveService.checkIfUMoveMediaExists(contractId, 3600, type)
            if (result is Failure) {
                _uploadOrStateError.update {
                    "verifyUploadFile: failed to verify $type ${result.error}"
                }
            }
            if (result is Success) {
                mapToState(type).update { mediaState ->
                    mediaState?.copy(uploadHeadRequestVerified = result.value)
                }
                _uploadOrStateError.update { null }
            }
        }
    }

    private fun uploadFile(uri: Uri, type: UMoveMediaType): Job = uploadScope.launch {
        val state = mapToState(type)
        // renew
        val mediaUploadState = MediaUploadState(uri)
        state.update {
            mediaUploadState
        }

        // When this returns null, checkCondition has already set the error, and nothing is
        // persisted or uploaded.
        val (data, extension) = checkCondition(mediaUploadState) ?: return@launch

        // persist the uri of the file to upload
        updateFileUri(type, uri)

        // update the state of the upload
        updateState(type, UMovePickUpOrderUploadStatus.PENDING)

        // The two DAO writes above run in their own coroutines and are not awaited before this
        // upload starts.
        when (val result = uMoveService.uploadUMoveMedia(contractId, type, data, extension)) {
            is Failure -> {
                // report the error and mark the media as not uploaded
                _uploadOrStateError.update {
                    "uploadMedia: failed to upload $type : ${result.error}"
                }
                updateState(type, UMovePickUpOrderUploadStatus.NOT_UPLOADED)
            }
            is Success -> {
                // A successful upload sets only the POST flag; the HEAD flag waits for a verify
                // call.
                state.update { mediaState ->
                    mediaState?.copy(uploadPostRequestCompleted = true)
                }
                // Clear previous errors on success
                _uploadOrStateError.update { null }
                // update the state to UPLOADED
                updateState(type, UMovePickUpOrderUploadStatus.UPLOADED)
            }
        }
    }

    /**
     * The returned Job finishes once the inner uploadFile job is launched, not when the upload
     * completes.
     */
    private fun uploadFile(bitmap: Bitmap, type: UMoveMediaType): Job = uploadScope.launch {
        val uri = getUriFromBitmap(bitmap)
        if (uri == null) {
            _uploadOrStateError.update {
                "uploadMedia: failed to create temp file"
            }
            return@launch
        }

        uploadFile(uri, type)
    }

    /**
     * Compresses the bitmap into a temp JPEG file and returns its uri, or null if writing fails
     */
    private fun getUriFromBitmap(bitmap: Bitmap): Uri? {
        val tempFile = File.createTempFile("upload", ".jpeg", context.cacheDir)
        try {
            val stream = ByteArrayOutputStream()
            var quality = 95
            // Example: if quality 95 yields 25 MB and quality 90 yields 18 MB, the loop stops
            // after two passes and writes the 18 MB output. The lowest quality tried is 5, so at
            // most 19 passes run, and the last output is written even if it is still 20 MB or
            // more.
            do {
                stream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                quality -= 5 // Decrease quality step-by-step
                // The log shows the quality after the decrement, which is one step below the value
                // just used.
                Log.d(TAG, "compress quality=$quality, size=${stream.size() / 1024}KB")
            } while (stream.size() >= MAX_IMAGE_SIZE && quality > 0)

            val bytes = stream.toByteArray()
            tempFile.writeBytes(bytes)
        } catch (e: Exception) {
            Log.e(TAG, "getUriFromBitmap: failed to create temp file", e)
            e.printStackTrace()
            return null
        }
        return tempFile.toUri()
    }

    private fun updateFileUri(type: UMoveMediaType, uri: Uri) {
        uploadScope.launch {
            val contractId = contractId
            val uriString = uri.toString()
            when (type) {
                UMoveMediaType.DriversLicenseFront -> {
                    uMoveDao.updateDriverLicenseFrontFileUri(contractId, uriString)
                }

                UMoveMediaType.DriversLicenseBack -> {
                    uMoveDao.updateDriverLicenseBackFileUri(contractId, uriString)
                }

                UMoveMediaType.HeadShot -> {
                    uMoveDao.updateHeadShotFileUri(contractId, uriString)
                }
            }
        }
    }

    private fun updateState(type: UMoveMediaType, state: UMovePickUpOrderUploadStatus) {
        uploadScope.launch {
            val contractId = contractId
            when (type) {
                UMoveMediaType.DriversLicenseFront -> {
                    uMoveDao.updateDriverLicenseFrontUploadStatus(contractId, state)
                }

                UMoveMediaType.DriversLicenseBack -> {
                    uMoveDao.updateDriverLicenseBackUploadStatus(contractId, state)
                }

                UMoveMediaType.HeadShot -> {
                    uMoveDao.updateHeadShotUploadStatus(contractId, state)
                }
            }
        }
    }

    // Private helper method for reading file data and checking preconditions
    private fun checkCondition(state: MediaUploadState): Pair<ByteArray, UMoveMediaExtension>? {
        // This guards the read of contractId in uploadFile, where the notNull delegate would
        // otherwise throw.
        if (!contractInitialized) {
            _uploadOrStateError.update { "uploadMedia: contractId not initialized" }
            return null
        }

        val inputStream = context.contentResolver.openInputStream(state.mediaUri)
        // The whole content is read into memory, and use closes the stream.
        val rawData = inputStream?.use { it.readBytes() }
        if (rawData == null) {
            _uploadOrStateError.update { "failed to read data from uri: ${state.mediaUri}" }
            return null
        }
        val data = rawData
        // Always JPEG, matching the files getUriFromBitmap writes, whatever the uri points to.
        val extension = UMoveMediaExtension.JPEG

        return data to extension
    }
}
