package com.cyvalia.userinterface.compose.filechooser

import mediapermissions.mediaPermissionsFlow
import permissionstate.MediaPermissionsFlow
import requestfactory.VisualMediaRequestFactory
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import visualmedia.VisualMediaRequest
import contracts.ImageAndVideoRequestType
import contracts.ImageOnlyRequestType
import contracts.VideoOnlyRequestType
import java.util.ArrayList

class FileChooserRequest(
  private val fileChooserParams: WebChromeClient.FileChooserParams,
  val filePathCallback: ValueCallback<Array<Uri>>
) {
  /**
   * A null or empty array, or one holding a single empty string, joins to "" and counts as empty.
   */
  private val isAcceptTypeEmptyOrNull =
    fileChooserParams.acceptTypes?.joinToString()?.isNotEmpty() != true
  val shouldIncludePhoto =
    fileChooserParams.acceptTypes?.any { it.startsWith("image") } ?: false
  val shouldIncludeVideo =
    fileChooserParams.acceptTypes?.any { it.startsWith("video") } ?: false
  private val isMediaRequest = shouldIncludePhoto || shouldIncludeVideo
  val isFileRequest = isAcceptTypeEmptyOrNull || fileChooserParams.acceptTypes?.contains(
    ALL_MIME_TYPES
  ) == true

  /**
   * With neither image nor video types this falls back to video-only.
   */
  val visualMediaRequest: VisualMediaRequest = VisualMediaRequestFactory.create(
    if (shouldIncludePhoto && shouldIncludeVideo) ImageAndVideoRequestType
    else if (shouldIncludePhoto) ImageOnlyRequestType
    else VideoOnlyRequestType
  )

  val mime = if (!isFileRequest) {
    if (shouldIncludePhoto && shouldIncludeVideo) "$ALL_IMAGE_MIME_TYPES,$ALL_VIDEO_MIME_TYPES"
    else if (shouldIncludePhoto) ALL_IMAGE_MIME_TYPES
    else ALL_VIDEO_MIME_TYPES
  } else {
    ALL_MIME_TYPES
  }

  val mediaPermissions: MediaPermissionsFlow = mediaPermissionsFlow(ArrayList<String>())

  companion object {
    const val ALL_MIME_TYPES = "*/*"
    const val ALL_IMAGE_MIME_TYPES = "image/*"
    const val ALL_VIDEO_MIME_TYPES = "video/*"
  }
}
