/*
 * Keeps the camera screen state in a MutableStateFlow, exposes it read-only, and changes it only
 * by applying copy inside update. A captured frame becomes an upright bitmap stored as the preview
 * image. Camera direction and flash step through their enum entries using the wrapping helper at
 * the end. setOption seeds the direction and picture sources from the configuration, and
 * saveImageToGallery writes a bitmap as JPEG through MediaStore or into the public Pictures
 * folder, depending on API level.
 */
package com.cyvalia.userinterface.camerax.compose

import com.google.mlkit.vision.common.internal.ImageConvertUtils
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import com.google.mlkit.vision.common.InputImage
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.enums.FlashState
import com.cyvalia.userinterface.camerax.model.enums.PictureSource
import com.cyvalia.userinterface.hybrid.data.CameraPosition
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CameraXViewModel(private val context: Context) : ViewModel() {

    private val _uiState = MutableStateFlow(CameraXUiState())
    val uiState: StateFlow<CameraXUiState> = _uiState.asStateFlow()

    fun onIntent(intent: CameraXIntent) {
        when(intent) {
            is CameraXIntent.Photo -> {
                // Prefers the media image, built with the frame's rotationDegrees so the bitmap
                // comes out upright; when image is null it falls back to ImageProxy.toBitmap.
                val bitmap = try {
                    intent.imageProxy.image?.let {
                        ImageConvertUtils.getInstance().getUpRightBitmap(
                            InputImage.fromMediaImage(
                                it, intent.imageProxy.imageInfo.rotationDegrees
                            )
                        )
                    } ?: intent.imageProxy.toBitmap()
                } catch(e: Exception) {
                    e.printStackTrace()
                    // On a failed conversion the proxy is still closed, since this method received
                    // it, and state is left unchanged.
                    intent.imageProxy.close()
                    return
                }
                _uiState.update {
                    // The proxy is closed only after the bitmap has been built from it.
                    it.copy(image = bitmap).also {
                        intent.imageProxy.close()
                    }
                }
            }
            CameraXIntent.SavePhoto -> {}
            CameraXIntent.ClearPreview -> {
                _uiState.update {
                    it.copy(
                        image = null,
                    )
                }
            }
            // Each toggle moves to the next CameraPosition entry, wrapping from the last back to
            // the first; NextFlashState below cycles FlashState the same way.
            CameraXIntent.ToggleCamera -> {
                _uiState.update {
                    it.copy(
                        cameraDirection = CameraPosition.entries.nextItem(it.cameraDirection)
                    )
                }
            }
            CameraXIntent.NextFlashState -> {
                _uiState.update {
                    it.copy(
                        flashState = FlashState.entries.nextItem(it.flashState)
                    )
                }
            }
            is CameraXIntent.Preview -> {
                _uiState.update {
                    it
                }
            }
        }
    }

    fun saveImageToGallery(bitmap: Bitmap) {
        // The name carries the current epoch milliseconds, so two saves in the same millisecond
        // get the same name.
        val filename = "captured_${System.currentTimeMillis()}.jpg"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                // IS_PENDING set to 1 keeps the new entry hidden from other apps until its bytes
                // are written and the flag is cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val contentResolver = context.contentResolver
            // If MediaStore refuses the insert, nothing is written and the method returns without
            // reporting it.
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return

            contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // Clearing drops the name, type and path values so the update only sets IS_PENDING
            // back to 0, which publishes the image.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)

        } else {
            // Before Android Q the file is written straight into the shared Pictures directory,
            // and IO errors are printed and swallowed.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val file = File(dir, filename)

            try {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                    out.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * currentPictureSource is chosen up front only when exactly one source is configured; with
     * zero or several it stays null until updatePictureSource is called.
     */
    fun setOption(cameraXOption: CameraXOption) {
        _uiState.update {
            it.copy(
                cameraXOption = cameraXOption,
                cameraDirection = cameraXOption.configuration.additionalSettings.position,
                pictureSources = cameraXOption.configuration.additionalSettings.sources,
                currentPictureSource = cameraXOption.configuration.additionalSettings.sources.singleOrNull()
            )
        }
    }

    fun updatePictureSource(pictureSource: PictureSource) {
        _uiState.update {
            it.copy(
                currentPictureSource = pictureSource
            )
        }
    }

}

// Returns the element after currentItem, wrapping around to the first one.
private fun <T> List<T>.nextItem(currentItem: T): T {
    // For entries [A, B, C], current B at index 1 gives 2, so C; current C gives 3, which is past
    // lastIndex 2, so 0 and A. An item not in the list has index -1, which also yields 0.
    return this[(indexOf(currentItem) + 1).let {
        if(it > lastIndex) 0 else it
    }]
}
