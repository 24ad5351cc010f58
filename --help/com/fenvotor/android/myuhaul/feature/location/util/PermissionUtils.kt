package com.fenvotor.android.myuhaul.feature.location.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun checkIfPermissionGranted(
    context: Context,
    permission: String,
): Boolean = ContextCompat.checkSelfPermission(
    context,
    permission,
) == PackageManager.PERMISSION_GRANTED

/**
 * The context must be an Activity itself; any other Context, including a wrapper around one, makes
 * this cast throw.
 */
fun shouldShowPermissionRationale(
    context: Context,
    permission: String,
): Boolean = ActivityCompat.shouldShowRequestPermissionRationale(context as Activity, permission)

@Composable
fun LaunchPermission(
    context: Context,
    permission: String,
    permissionRationale: String,
    permissionLauncher: ManagedActivityResultLauncher<String, @JvmSuppressWildcards Boolean>,
) {
    if (shouldShowPermissionRationale(context, permission)) {
        // Only a confirm button is passed, so the request starts only after the user confirms.
        GenericAlertDialog(permissionRationale, { permissionLauncher.launch(permission) })
    } else {
        // NB: This will call the launcher once only while the composable is in composition
        LaunchedEffect(permissionLauncher) { permissionLauncher.launch(permission) }
    }
}

@Composable
fun GenericAlertDialog(
    message: String,
    confirmButtonOnClick: (() -> Unit)? = null,
    dismissButtonOnClick: (() -> Unit)? = null,
) {
    // Once hidden, the dialog stays hidden while this call remains in composition; it shows again
    // only on re-entry.
    val openDialog = remember { mutableStateOf(true) }
    val showConfirmButton = confirmButtonOnClick != null
    val showDismissButton = dismissButtonOnClick != null

    if (openDialog.value) {
        // Back presses and outside taps do nothing, so only a button closes the dialog; with
        // neither callback given, it stays open.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                if (showConfirmButton) {
                    TextButton(onClick = {
                        openDialog.value = false
                        confirmButtonOnClick?.invoke()
                    }) {
                        Text("Confirm")
                    }
                }
            },
            dismissButton = {
                if (showDismissButton) {
                    TextButton(onClick = {
                        openDialog.value = false
                        dismissButtonOnClick?.invoke()
                    }) {
                        Text("Dismiss")
                    }
                }
            },
            text = { Text(text = message) },
        )
    }
}
