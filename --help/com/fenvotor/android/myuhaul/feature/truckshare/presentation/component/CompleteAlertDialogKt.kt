package com.fenvotor.android.myuhaul.feature.truckshare.presentation.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The custom `AlertDialog` for pickup complete.
 */
@Composable
internal fun CompleteAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) =
    AlertDialog(
        onDismissRequest = {
            onDismissRequest()
        },

        confirmButton = {
            TextButton(
                onClick = {
                    onConfirmation()
                }
            ) {
                // OK calls only onConfirmation; a back press or outside tap calls
                // onDismissRequest. The dialog never hides itself, so callers must handle both.
                Text("OK")
            }
        },

        title = {
            Text("Pickup Info Complete")
        },

        text = {
            Text("Thank you for submitting your info ahead of time. Open the app when you arrive to complete your mobile pickup.")
        }
    )
