/*
 * Turns the accept types of a WebView file-chooser call into the choices the UI needs: whether to
 * run a general file picker or the photo picker, which visual-media kind, a MIME filter, and the
 * storage permissions to ask for. Every value is derived once at construction from
 * fileChooserParams. The filePathCallback is kept so the holder can answer the WebView later. The
 * comma-joined mime for mixed media is split again by UhiGetMultipleContents.
 */
package com.cyvalia.userinterface.compose.filechooser

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import java.util.ArrayList

class FileChooserRequest(
  private val fileChooserParams: WebChromeClient.FileChooserParams,
  val filePathCallback: ValueCallback<Array<Uri>>
) {
  /**
   * True when acceptTypes is null or all entries join to an empty string; for example, [""] joins
   * to "".
   */
  private val isAcceptTypeEmptyOrNull =
    fileChooserParams.acceptTypes?.joinToString()?.isNotEmpty() != true
  val shouldIncludePhoto =
    fileChooserParams.acceptTypes?.any { it.startsWith("image") } ?: false
  val shouldIncludeVideo =
    fileChooserParams.acceptTypes?.any { it.startsWith("video") } ?: false
  private val isMediaRequest = shouldIncludePhoto || shouldIncludeVideo
  val isFileRequest = isAcceptTypeEmptyOrNull || !isMediaRequest || fileChooserParams.acceptTypes?.contains(
    ALL_MIME_TYPES
  ) == true

  /**
   * The final else also covers requests with neither image nor video types.
   */
  val visualMediaRequest: PickVisualMediaRequest = PickVisualMediaRequest(
    if (shouldIncludePhoto && shouldIncludeVideo) ImageAndVideo
    else if (shouldIncludePhoto) ImageOnly
    else VideoOnly
  )

  val mime = if (!isFileRequest) {
    // Joined with the delimiter that UhiGetMultipleContents splits on.
    if (shouldIncludePhoto && shouldIncludeVideo) "$ALL_IMAGE_MIME_TYPES,$ALL_VIDEO_MIME_TYPES"
    else if (shouldIncludePhoto) ALL_IMAGE_MIME_TYPES
    else ALL_VIDEO_MIME_TYPES
  } else {
    ALL_MIME_TYPES
  }

  val mediaPermissions: List<String> = mediaPermissionsFlow(ArrayList<String>())

  companion object {
    const val ALL_MIME_TYPES = "*/*"
    const val ALL_IMAGE_MIME_TYPES = "image/*"
    const val ALL_VIDEO_MIME_TYPES = "video/*"
  }
}

/**
 * Adds to [permissions] the storage permissions reading the gallery needs on this API level
 * (images and videos from Android 13 on, external storage before) and returns them.
 */
fun mediaPermissionsFlow(permissions: ArrayList<String>): List<String> = permissions.apply {
  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
    add(android.Manifest.permission.READ_MEDIA_IMAGES)
    add(android.Manifest.permission.READ_MEDIA_VIDEO)
  } else {
    add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
  }
}
