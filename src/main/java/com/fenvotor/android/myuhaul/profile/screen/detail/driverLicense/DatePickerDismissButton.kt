/*
 * Renders the cancel button of the date picker dialog. Pressing it only sets the shared open flag
 * to false and leaves the picker state untouched.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cyvalia.userinterface.common.R

internal class DatePickerDismissButton(
    private val openDatePickerDialog: MutableState<Boolean>,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // The handler is remembered with the flag object as its key, so recompositions reuse one
        // lambda until a different MutableState is passed.
        val onClick = remember(openDatePickerDialog) {
            { openDatePickerDialog.value = false }
        }
        TextButton(
            onClick = onClick
        ) {
            Text(
                text = context.resources.getString(R.string.action_cancel)
            )
        }
    }
}
