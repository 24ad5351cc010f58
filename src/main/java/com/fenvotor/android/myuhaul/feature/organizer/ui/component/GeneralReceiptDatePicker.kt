/*
 * Shows a read-only purchase date field that opens a Material 3 date picker dialog and reports the
 * chosen day to the caller. The text shown comes from the caller as formattedPurchaseDate, and
 * this code does not build it from the picker. The picker state and a local showDialog flag are
 * remembered in GeneralReceiptDatePicker and passed down as values and setter lambdas. The field
 * and the icon set the flag to true. The confirm, dismiss and outside-tap paths set it back to
 * false. Confirm also forwards the selected UTC epoch millis through onDateSelected.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.feature.organizer.R
import kotlin.Unit

/**
 * Label-only helpers; the dialog below builds its own buttons with platform ok/cancel strings
 * instead.
 */
@Composable
private fun RowScope.ConfirmButton() {
    Text(text = stringResource(R.string.action_ok))
}

@Composable
private fun RowScope.CancelButton() {
    Text(text = stringResource(R.string.action_cancel))
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
fun GeneralReceiptDatePicker(
    formattedPurchaseDate: String,
    onDateSelected: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so a date picked earlier stays selected when the dialog is
    // reopened.
    val datePickerState = rememberDatePickerState()
    // The dialog is visible only while this flag is true, and all open and close paths write to it
    // through lambdas.
    var showDialog by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .padding(top = 16.dp),
    ) {
        FieldLabel(R.string.purchase_date, Modifier)
        // The field itself is disabled; taps on it or on the icon open the date picker.
        OutlinedTextField(
            value = formattedPurchaseDate,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .clickable {
                    // Because the field is disabled, this clickable modifier is what opens the
                    // dialog on a tap.
                    showDialog = true
                },
            enabled = false,
            textStyle = fenvotorTypography.bodyMedium,
            leadingIcon = {
                CalendarIconContent(
                    showDialog = { showDialog = it },
                )
            },
            trailingIcon = null,
        )
        // The dialog leaves composition as soon as the flag turns false, while the remembered
        // state keeps its selection.
        if (showDialog) {
            DatePickerContent(
                datePickerState = datePickerState,
                onDateSelected = onDateSelected,
                showDialog = { showDialog = it },
            )
        }
    }
}

// region Date Picker Dialog
@Composable
private fun CalendarIconContent(
    showDialog: (Boolean) -> Unit,
) {
    // The icon has its own click target that opens the dialog, in addition to the field's
    // clickable.
    Icon(
        imageVector = Icons.Outlined.CalendarMonth,
        contentDescription = "",
        modifier = Modifier.clickable {
            showDialog(true)
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmButtonContent(
    datePickerState: DatePickerState,
    onDateSelected: (Long) -> Unit,
    showDialog: (Boolean) -> Unit,
) {
    // The button stays disabled until a day is picked, and the let call still guards against null.
    // For example, picking a day gives a non-null millis value that is passed on, and then the
    // dialog closes.
    TextButton(
        onClick = {
            datePickerState.selectedDateMillis?.let(onDateSelected)
            showDialog(false)
        },
        enabled = datePickerState.selectedDateMillis != null,
    ) {
        // Uses the platform's built-in OK string rather than the module's action_ok resource.
        Text(text = stringResource(android.R.string.ok))
    }
}

@Composable
private fun DismissButtonContent(
    showDialog: (Boolean) -> Unit,
) {
    // Cancel closes the dialog without calling onDateSelected, and any selection in the state is
    // kept.
    TextButton(
        onClick = { showDialog(false) },
    ) {
        Text(text = stringResource(android.R.string.cancel))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerContent(
    datePickerState: DatePickerState,
    onDateSelected: (Long) -> Unit,
    showDialog: (Boolean) -> Unit,
) {
    // A tap outside or a back press closes the dialog the same way cancel does, with no date
    // reported.
    DatePickerDialog(
        onDismissRequest = { showDialog(false) },
        confirmButton = {
            ConfirmButtonContent(
                datePickerState = datePickerState,
                onDateSelected = onDateSelected,
                showDialog = showDialog,
            )
        },
        dismissButton = {
            DismissButtonContent(
                showDialog = showDialog,
            )
        },
    ) {
        // showModeToggle = false hides the switch to keyboard entry, so dates can be chosen only
        // from the calendar grid.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
        )
    }
}
// endregion
