/*
 * Renders the OK button of the driver license date picker dialog as a callable composable. The
 * click handler comes from onConfirmClick, which receives the view model, the picker state and the
 * two shared dialog flags.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import android.content.Context
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cyvalia.userinterface.common.R

internal class DatePickerConfirmButton(
    private val confirmEnabled: State<Boolean>,
    private val viewModel: AddDriverLicenseViewModel,
    private val datePickerState: DatePickerState,
    private val openDatePickerDialog: MutableState<Boolean>,
    private val isBirthDate: MutableState<Boolean>,
    private val context: Context
) {

    @Composable
    operator fun invoke() {
        // onConfirmClick runs on each recomposition and its result becomes the handler. Reading
        // confirmEnabled.value during composition means a change to that state recomposes the
        // button.
        TextButton(
            onClick = onConfirmClick(
                viewModel,
                datePickerState,
                openDatePickerDialog,
                isBirthDate
            ),
            enabled = confirmEnabled.value
        ) {
            Text(
                text = context.resources.getString(R.string.action_ok)
            )
        }
    }
}
