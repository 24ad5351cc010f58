/*
 * Shows a modal bottom sheet that answers a FileChooserRequest by letting the user take a photo,
 * record a video, pick from the gallery or choose files, and returns the chosen Uris through a
 * callback. FileChooserBottomSheet registers its activity-result launchers and permission states
 * during composition. Each option first runs a permission request or a picker check; that callback
 * starts the matching launcher, whose result goes to onComplete or onDismissRequest. The two
 * camera flows share cameraUri: the permission callback creates and stores the target Uri before
 * launching, and the capture result reads it back.
 */
package com.cyvalia.userinterface.compose.filechooser

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AddAPhoto
import androidx.compose.material.icons.rounded.Camera
import androidx.compose.material.icons.rounded.DriveFolderUpload
import androidx.compose.material.icons.rounded.LibraryAdd
import androidx.compose.material.icons.rounded.PhotoLibrary
import androidx.compose.material.icons.rounded.VideoLibrary
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.common.R
import java.io.File
import java.time.Instant

/**
 * A wrapper around [FileChooserBottomSheet] that responds to a [FileChooserRequest].
 */
@Composable
fun FileChooserRequestHandler(
    request: FileChooserRequest?,
    onReceiveValue: (Array<Uri>) -> Unit,
) {
    // With no request, nothing is composed. A dismissed sheet reports an empty Uri array, the same
    // shape a cancelled content pick produces.
    if (request != null) {
        FileChooserBottomSheet(
            request = request,
            onComplete = onReceiveValue,
            onDismissRequest = { onReceiveValue(emptyArray()) }
        )
    }
}

/**
 * A [ModalBottomSheet] that offers the options of a [FileChooserRequest].
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun FileChooserBottomSheet(
    request: FileChooserRequest,
    onComplete: (Array<Uri>) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Captured here because the permission callbacks below run outside composition and need a
    // Context to create camera files.
    val context = LocalContext.current
    // Uri the camera writes the taken photo or captured video to
    var cameraUri: Uri? by rememberSaveable { mutableStateOf<Uri?>(null) }

    // Result of the content contract, launched with request.mime. An empty list, as from a
    // cancelled pick, still reaches onComplete as an empty array rather than going to
    // onDismissRequest.
    val contentLauncher =
        rememberLauncherForActivityResult(contract = UhiGetMultipleContents()) { value ->
            if (value.isEmpty()) {
                Log.d(TAG, "Failed to get any result, contract returned empty")
            } else {
                Log.d(TAG, "Successfully get ${value.size} files")
                value.forEach { uri ->
                    Log.d(TAG, "Uri: $uri")
                }
            }
            onComplete(value.toTypedArray())
        }

    // Backs the "choose a file" option. It dismisses only when at least one permission was asked
    // and every one was refused. An empty result map or any single grant goes on to the content
    // launcher; for example, {images=false, video=true} still launches.
    val pickMediaPermissions = rememberMultiplePermissionsState(request.mediaPermissions) { result ->
        if (result.isNotEmpty() && result.values.none { it }) {
            onDismissRequest()
        } else {
            contentLauncher.launch(request.mime)
        }
    }
    // Launched by launchMediaRequest with request.visualMediaRequest when a system photo picker is
    // available. The picker needs no storage permission.
    val pickMediaVisual =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.PickMultipleVisualMedia()) { value ->
            if (value.isEmpty()) {
                Log.d(TAG, "Failed to get any result, contract returned empty")
            } else {
                Log.d(TAG, "Successfully get ${value.size} results")
                value.forEach { uri ->
                    Log.d(TAG, "Uri: $uri")
                }
            }
            onComplete(value.toTypedArray())
        }

    // Fallback for the gallery option when launchMediaRequest finds no photo picker. It uses the
    // same all-refused rule as pickMediaPermissions and also ends in the content launcher.
    val getContentPermissions = rememberMultiplePermissionsState(request.mediaPermissions) { result ->
        if (result.isNotEmpty() && result.values.none { it }) {
            onDismissRequest()
        } else {
            contentLauncher.launch(request.mime)
        }
    }

    // Video capture launcher. cameraUri is copied to a local so it can be null-checked. A result
    // counts only if the camera reports success and the Uri set before launch is still present;
    // otherwise the sheet is dismissed.
    val takeVideoPermission =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.CaptureVideo()) { isVideoCaptured ->
            val videoUri = cameraUri
            if (isVideoCaptured && videoUri != null) {
                Log.d(TAG, "Successfully captured video")
                onComplete(arrayOf(videoUri))
            } else {
                Log.d(TAG, "Fail to capture video")
                onDismissRequest()
            }
        }

    // On grant, the target file is created and its Uri stored in cameraUri before launching. The
    // capture result callback receives only a Boolean, so this stored Uri is the only way to find
    // the video.
    val cameraPermissionForVideo = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) {
            val videoUri = takeVideoUri(context)
            cameraUri = videoUri
            Log.d(TAG, "Uri for camera to capture video to: $videoUri")
            takeVideoPermission.launch(videoUri)
        } else {
            onDismissRequest()
        }
    }

    // Photo counterpart of the video launcher. It uses the same success-and-non-null rule on
    // cameraUri and dismisses otherwise.
    val takePicturePermission =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { isPhotoTaken ->
            val photoUri = cameraUri
            if (isPhotoTaken && photoUri != null) {
                Log.d(TAG, "Successfully took a picture")
                onComplete(arrayOf(photoUri))
            } else {
                Log.d(TAG, "Fail to take a picture")
                onDismissRequest()
            }
        }

    // Same order as the video flow: create the file, store its Uri in cameraUri, then launch the
    // camera with it.
    val cameraPermissionForPhoto = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) {
            val photoUri = takePhotoUri(context)
            cameraUri = photoUri
            Log.d(TAG, "Uri for camera to take a photo to: $photoUri")
            takePicturePermission.launch(photoUri)
        } else {
            onDismissRequest()
        }
    }

    // Each option only starts a permission request or picker check; the actual launch happens in
    // those callbacks. hasCamera reflects FEATURE_CAMERA_ANY, so a device with only a front camera
    // still counts.
    ModalBottomSheet(onDismissRequest = onDismissRequest, containerColor = Color.White) {
        FileChooserBottomSheetContent(
            modifier = modifier,
            shouldIncludePhoto = request.shouldIncludePhoto,
            shouldIncludeVideo = request.shouldIncludeVideo,
            fileRequest = request.isFileRequest,
            onPhoto = {
                cameraPermissionForPhoto.launchPermissionRequest()
            },
            onVideo = {
                cameraPermissionForVideo.launchPermissionRequest()
            },
            onGallery = {
                launchMediaRequest(request, context, pickMediaVisual, getContentPermissions)
            },
            onFile = {
                pickMediaPermissions.launchMultiplePermissionRequest()
            },
            hasCamera = LocalContext.current.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
        )
    }
}

private const val TAG = "FileChooserRequestHandler"

/**
 * Creates an empty .jpg in the cache directory for the camera to write into. createTempFile adds
 * its own random characters after the timestamped prefix. FileProvider needs a provider declared
 * with authority packageName + ".provider" whose paths include the cache directory, or
 * getUriForFile throws.
 */
private fun takePhotoUri(context: Context): Uri {
    val photoFile = File.createTempFile("Acme-App-Photo-${Instant.now()}", ".jpg", context.cacheDir)
    photoFile.deleteOnExit()
    return FileProvider.getUriForFile(context, context.packageName + ".provider", photoFile)
}

/**
 * Video counterpart of takePhotoUri, creating an .mp4 in the cache directory with the same
 * provider authority.
 */
private fun takeVideoUri(context: Context): Uri {
    val photoFile = File.createTempFile("Acme-App-Video-${Instant.now()}", ".mp4", context.cacheDir)
    photoFile.deleteOnExit()
    return FileProvider.getUriForFile(context, context.packageName + ".provider", photoFile)
}

/**
 * Picks the gallery path. The system picker counts as present on API 33+, or on API 30+ with R
 * extension version 2 or higher; the short-circuit means getExtensionVersion, which needs API 30,
 * is never called below it. Example: API 31 with extension 1 falls through to the intent check.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun launchMediaRequest(
    request: FileChooserRequest,
    context: Context,
    pickLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    permissionsState: MultiplePermissionsState
) {
    Log.d(TAG, "Current mime type ${request.mime}")

    // The system photo picker exists on Android 13+, or on Android 11+ with SDK extension 2
    val systemPickerAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2)
    // Without the built-in picker, it looks for a system-only activity handling the PICK_IMAGES
    // action. If one resolves, PickMultipleVisualMedia can still use it.
    if (!systemPickerAvailable) {
        val photoPickerResolves = context.packageManager.resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY,
        )
        // No picker at all: request media permissions, and getContentPermissions' callback then
        // opens the content launcher instead.
        if (photoPickerResolves == null) {
            Log.d(TAG, "Launching With Permission Request ${request.mediaPermissions}")
            permissionsState.launchMultiplePermissionRequest()
            return
        }
    }
    Log.d(TAG, "Launching Without Permission Request")
    pickLauncher.launch(request.visualMediaRequest)
}

@Composable
private fun FileChooserBottomSheetContent(
    modifier: Modifier = Modifier,
    shouldIncludePhoto: Boolean,
    shouldIncludeVideo: Boolean,
    fileRequest: Boolean,
    onPhoto: () -> Unit,
    onVideo: () -> Unit,
    onGallery: () -> Unit,
    onFile: () -> Unit,
    hasCamera: Boolean,
) {
    // The clip shape rounds three corners by 12dp and leaves the bottom-start corner square.
    Column(
        modifier
            .navigationBarsPadding()
            .clip(RoundedCornerShape(12.dp, 12.dp, 12.dp, 0.dp))
            .background(Color.White),
    ) {
        // Camera options appear only on devices with a camera. A file request shows both capture
        // options whatever the photo and video flags say.
        if (hasCamera) {
            if (shouldIncludePhoto || fileRequest) {
                OptionWithIcon(
                    text = stringResource(id = R.string.file_chooser_option_take_photo),
                    icon = Icons.Rounded.AddAPhoto,
                    onClick = onPhoto,
                )
            }
            if (shouldIncludeVideo || fileRequest) {
                OptionWithIcon(
                    text = stringResource(id = R.string.file_chooser_option_capture_video),
                    icon = Icons.Rounded.Camera,
                    onClick = onVideo,
                )
            }
        }

        // A file request gets the file chooser in place of the gallery. The gallery icon follows
        // the flags: both gives LibraryAdd, photo only gives PhotoLibrary, and video only or
        // neither gives VideoLibrary.
        if (fileRequest) {
            OptionWithIcon(
                text = stringResource(id = R.string.file_chooser_option_choose_a_file),
                icon = Icons.Rounded.DriveFolderUpload,
                onClick = onFile,
            )
        } else {
            OptionWithIcon(
                text = stringResource(id = R.string.file_chooser_option_choose_from_gallery),
                icon = when {
                    shouldIncludePhoto && shouldIncludeVideo -> Icons.Rounded.LibraryAdd
                    shouldIncludePhoto -> Icons.Rounded.PhotoLibrary
                    else -> Icons.Rounded.VideoLibrary
                },
                onClick = onGallery,
            )
        }
    }
}

@Composable
private fun OptionWithIcon(
    text: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the touch area spans the full width including the
    // padding.
    Row(
        modifier
            .fillMaxWidth(1f)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label doubles as the icon's content description.
        Icon(
            imageVector = icon,
            contentDescription = text,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.size(20.dp))
        Text(text = text)
    }
}

/**
 * Previews pass hasCamera = true and no-op callbacks; this one shows photo, video and "choose a
 * file".
 */
@Preview
@Composable
private fun PreviewFileChooserBottomSheetFile() {
    FileChooserBottomSheetContent(
        shouldIncludePhoto = false,
        shouldIncludeVideo = false,
        fileRequest = true,
        onPhoto = {},
        onVideo = {},
        onGallery = {},
        onFile = {},
        hasCamera = true,
    )
}

/**
 * Both flags without a file request: photo, video and a gallery option with the LibraryAdd icon.
 */
@Preview
@Composable
private fun PreviewFileChooserBottomSheetImageAndVideo() {
    FileChooserBottomSheetContent(
        shouldIncludePhoto = true,
        shouldIncludeVideo = true,
        fileRequest = false,
        onPhoto = {},
        onVideo = {},
        onGallery = {},
        onFile = {},
        hasCamera = true,
    )
}

/**
 * Photo only: a photo option and a gallery option with the PhotoLibrary icon.
 */
@Preview
@Composable
private fun PreviewFileChooserBottomSheetImageOnly() {
    FileChooserBottomSheetContent(
        shouldIncludePhoto = true,
        shouldIncludeVideo = false,
        fileRequest = false,
        onPhoto = {},
        onVideo = {},
        onGallery = {},
        onFile = {},
        hasCamera = true,
    )
}

/**
 * Video only: a video option and a gallery option with the VideoLibrary icon.
 */
@Preview
@Composable
private fun PreviewFileChooserBottomSheetVideoOnly() {
    FileChooserBottomSheetContent(
        shouldIncludePhoto = false,
        shouldIncludeVideo = true,
        fileRequest = false,
        onPhoto = {},
        onVideo = {},
        onGallery = {},
        onFile = {},
        hasCamera = true,
    )
}
