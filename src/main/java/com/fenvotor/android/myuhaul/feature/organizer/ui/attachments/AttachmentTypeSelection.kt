/*
 * Shows a dropdown of attachment sources and turns the user's pick into a camera capture or a file
 * pick. A tap stores the source in actionPending, which composes a permission request for it.
 * After a grant, the matching launcher starts. Photo and file results go to the caller's
 * callbacks, then the menu is dismissed. actionPending is the one piece of state that links the
 * menu, the permission step and the launchers.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.camera.RequestCameraPermission
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R
import com.fenvotor.android.myuhaul.feature.organizer.RequestStoragePermission
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.PickFileContract
import com.cyvalia.userinterface.camerax.CameraXResultContract
import com.cyvalia.userinterface.camerax.model.CameraXOption

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun AttachmentSelectionDropDown(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onImageCaptured: (CameraXResultContract.Result.SuccessPhoto) -> Unit,
    onFileSelected: (PickFileContract.Result.Success) -> Unit,
    modifier: Modifier = Modifier,
    attachmentTypes: ImmutableList<AttachmentType> = AttachmentType.entries.toImmutableList()
) {
    // Which source the user picked. While it is set, its permission request is composed and the
    // launch follows a grant. A successful or failed photo or file result clears it.
    var actionPending by remember { mutableStateOf<AttachmentType?>(null) }

    // Only photo capture is launched here, so barcode and credit-card results are ignored and
    // leave the pending action set; a failed result clears it.
    val cameraLauncher = rememberLauncherForActivityResult(CameraXResultContract()) { result ->
        when (result) {
            is CameraXResultContract.Result.Failed -> { actionPending = null }
            is CameraXResultContract.Result.SuccessBarcode -> Unit
            is CameraXResultContract.Result.SuccessCreditCard -> Unit
            is CameraXResultContract.Result.SuccessPhoto -> {
                // Clearing first takes the permission composable out of composition, so a later
                // pick of the same source enters it again and launches again.
                actionPending = null
                onImageCaptured(result)
                // The menu closes only after a successful result, because a tap by itself does not
                // dismiss it.
                onDismissRequest()
            }
        }
    }

    val pickFileLauncher = rememberLauncherForActivityResult(PickFileContract()) { result ->
        when (result) {
            // Failed is matched by value, with no is-check, so it is a single instance.
            PickFileContract.Result.Failed -> actionPending = null
            is PickFileContract.Result.Success -> {
                actionPending = null
                onFileSelected(result)
                onDismissRequest()
            }
        }
    }

    // Launches the chosen source once its permission has been granted.
    actionPending?.let { attachmentType ->
        CheckRequirementPermission(attachmentType = attachmentType) {
            // The when covers every source, so a new AttachmentType entry must be handled here
            // too.
            when (attachmentType) {
                AttachmentType.CAMERA -> cameraLauncher.launch(CameraXOption.Photo())
                // The photo library and files options share one launcher and differ only in the
                // input type they pass.
                AttachmentType.PHOTO_LIBRARY -> pickFileLauncher.launch(PickFileContract.InputType.PHOTO)
                AttachmentType.FILES -> pickFileLauncher.launch(PickFileContract.InputType.FILE)
            }
        }
    }

    // The caller's expanded flag alone controls whether the menu shows, so the menu stays open
    // while a permission request or launch is running.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier.background(Color.White, shape = RectangleShape)
    ) {
        Text(
            text = stringResource(R.string.add_attachment),
            modifier = Modifier.padding(16.dp),
            style = fenvotorTypography.titleMedium
        )
        // The list order sets the menu order, and an empty list shows only the title.
        attachmentTypes.forEachIndexed { index, attachmentType ->
            DropdownMenuItem(
                text = { Text(text = stringResource(id = attachmentType.stringResId), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), style = fenvotorTypography.bodyLarge) },
                onClick = { actionPending = attachmentType }
            )
            // A divider goes only between items, so three items get two dividers, after index 0
            // and after index 1.
            if (index < attachmentTypes.size - 1) {
                HorizontalDivider(modifier = Modifier.padding(horizontal = 8.dp))
            }
        }
    }
}

/**
 * Chooses the permission request that must pass before execute runs for the given source.
 */
@Composable
private fun CheckRequirementPermission(attachmentType: AttachmentType, execute: () -> Unit) {
    val context = LocalContext.current
    when (attachmentType) {
        // The grant runs execute inside LaunchedEffect(Unit), so it runs once while the granted
        // content stays composed, not on every recomposition.
        AttachmentType.CAMERA -> {
            // Denied and rationale states show nothing, so no launch happens.
            RequestCameraPermission(
                grantedContent = { LaunchedEffect(Unit) { execute() } },
                showRational = {},
                deniedContent = {},
            )
        }

        AttachmentType.PHOTO_LIBRARY, AttachmentType.FILES -> {
            // The photo library and files options both go through the storage permission request,
            // with execute passed as its first callback.
            RequestStoragePermission(context, { execute() }, {}, System.currentTimeMillis())
        }
    }
}
