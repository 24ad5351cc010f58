/*
 * Renders the driver license add/edit form and links it to its view model. The public overload
 * collects each view model flow with lifecycle awareness, resolves error values to strings, and
 * passes plain values and callbacks to a private stateless overload. That overload draws the
 * license field, the state dropdown, two read-only date fields backed by one shared date picker
 * dialog, and a Delete button for existing entries. Every user edit flows back through the
 * callbacks; the form itself keeps only UI state such as dialog visibility and the license hint.
 * Previews feed the stateless overload with fixed sample values.
 */
package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.data.extension.generateDate
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Add / Edit driver license form
 * */
@Composable
fun AddOrEditDriverLicenseForm(
    onDeleteListener: (Int) -> Unit,
    viewModel: AddOrEditDriverLicenseFormViewModel,
    modifier: Modifier = Modifier
) {
    // The context is needed only to turn the view model's error values into display text through
    // asString.
    val context = LocalContext.current

    // Each collected value triggers recomposition when its flow emits, and collection pauses while
    // the lifecycle is below its active state.
    val licenseNumber by viewModel.licenseNumber.collectAsStateWithLifecycle()
    val obfuscatedLicenseNumber by viewModel.obfuscatedLicenseNumber.collectAsStateWithLifecycle()
    val isNew by viewModel.isNew.collectAsStateWithLifecycle()
    val driverLicenseHasError by viewModel.driverLicenseHasError.collectAsStateWithLifecycle()
    val stateHasError by viewModel.stateHasError.collectAsStateWithLifecycle()
    val selectedItem by viewModel.selectedItem.collectAsStateWithLifecycle()
    val expDate by viewModel.expDate.collectAsStateWithLifecycle()
    val expDateHasError by viewModel.expDateHasError.collectAsStateWithLifecycle()
    val birthDateHasError by viewModel.birthDateHasError.collectAsStateWithLifecycle()
    val dateOfBirth by viewModel.dateOfBirth.collectAsStateWithLifecycle()
    // The state list is read directly rather than collected like the other values.
    val states = viewModel.states

    // Errors become plain strings or null here, so the inner form never sees the view model's
    // error type; a null error means the field shows no message.
    AddOrEditDriverLicenseForm(
        licenseNumber = licenseNumber,
        obfuscatedLicenseNumber = obfuscatedLicenseNumber,
        licenseError = driverLicenseHasError?.asString(context),
        selectedItem = selectedItem,
        stateError = stateHasError?.asString(context),
        expDate = expDate,
        expDateError = expDateHasError?.asString(context),
        dateOfBirth = dateOfBirth,
        birthDateError = birthDateHasError?.asString(context),
        isNew = isNew,
        states = states,
        onEditClick = {
            onDeleteListener(viewModel.objectId.value)
        },
        onLicenseNumberChange = viewModel::updateLicenseNumber,
        onStateChange = viewModel::updateSelectedItem,
        onBirthDateChange = viewModel::updateBirthDate,
        onExpDateChange = viewModel::updateExpDate,
        modifier = modifier
    )
}

/**
 * The opt-in is required by the Material 3 date picker APIs used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AddOrEditDriverLicenseForm(
    licenseNumber: String,
    obfuscatedLicenseNumber: String?,
    licenseError: String?,
    selectedItem: String?,
    stateError: String?,
    expDate: String?,
    expDateError: String?,
    dateOfBirth: String?,
    birthDateError: String?,
    isNew: Boolean,
    states: ImmutableList<String>,
    onEditClick: () -> Unit,
    onLicenseNumberChange: (String) -> Unit,
    onStateChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onExpDateChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Controls whether the date dialog is in the composition; clicking either date field sets it,
    // and OK, Cancel or dismissal clear it.
    var showDatePicker by remember { mutableStateOf(false) }
    // true when the open picker edits the birth date, false for the expiration date
    var showBirthDatePicker by remember { mutableStateOf(false) }
    // One picker state serves both date fields, so its selection is cleared each time the picker
    // opens for either field.
    val dateState = rememberDatePickerState()
    // OK stays disabled until a day is picked; since selection is cleared on each open, every
    // opening starts with OK disabled.
    val confirmEnabled = remember { derivedStateOf { dateState.selectedDateMillis != null } }
    // Focus is cleared before the dropdown, the pickers and Delete act, so the keyboard closes and
    // the license field's focus handler runs.
    val focusManager = LocalFocusManager.current

    // The top padding lies outside the scroll area, while the horizontal padding is applied inside
    // it and scrolls with the content.
    Column(
        modifier = modifier
            .padding(top = 8.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
    ) {
        // Obfuscated license number shown while the field is empty and unfocused
        var licenseHint by remember { mutableStateOf<String?>(null) }
        Spacer(modifier = Modifier.height(12.dp))

        // The license field is the only free-text input; each keystroke goes straight to
        // onLicenseNumberChange, and the value shown is whatever comes back as licenseNumber.
        FenvotorOutlineTextField(
            value = licenseNumber,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.license_number),
            onValueChange = onLicenseNumberChange,
            placeHolder = {
                licenseHint?.let { Text(text = it) }
            },
            errorMessage = licenseError,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            onFocusChanged = {
                licenseHint =
                    if (it.isFocused || obfuscatedLicenseNumber.isNullOrBlank() || licenseNumber.isNotBlank()) {
                        // No hint when the field is focused, when there is no non-blank hint
                        // value, or when the user has typed text. For example, an unfocused empty
                        // field with hint value "AB12" shows "AB12", but focusing it clears the
                        // hint. The hint is recomputed only on focus changes, so it keeps its last
                        // value between them.
                        null
                    } else {
                        obfuscatedLicenseNumber
                    }
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // A null selection is shown as an empty string.
        FenvotorDropDown(
            selectedItem.orEmpty(),
            onStateSelected = {
                focusManager.clearFocus()
                onStateChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            errorMessage = stateError,
            label = stringResource(R.string.state_province),
            listItems = states,
        )
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The expiration field is read-only and ignores typing; its value changes only through
            // the picker's OK button.
            FenvotorOutlineTextField(
                value = expDate.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        focusManager.clearFocus()
                        dateState.selectedDateMillis = null
                        // These two flags pick the dialog's target: false for the expiration date
                        // here, true for the birth date below.
                        showDatePicker = true
                        showBirthDatePicker = false
                    },
                label = stringResource(id = R.string.exp_date),
                onValueChange = {},
                placeHolder = { Text(text = "MM/DD/YYYY") },
                readOnly = true,
                errorMessage = expDateError,
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Number,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // This mirrors the expiration field, except that it targets the birth date and uses
            // the Done IME action.
            FenvotorOutlineTextField(
                value = dateOfBirth.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .clickable {
                        focusManager.clearFocus()
                        dateState.selectedDateMillis = null
                        showDatePicker = true
                        showBirthDatePicker = true
                    },
                label = stringResource(id = R.string.date_of_birth),
                onValueChange = {},
                placeHolder = { Text(text = "MM/DD/YYYY") },
                readOnly = true,
                errorMessage = birthDateError,
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Number,
            )

            // The single dialog serves both fields; showBirthDatePicker, set by the click that
            // opened it, decides which callback OK calls.
            if (showDatePicker) {
                DatePickerDialog(
                    onDismissRequest = { showDatePicker = false },
                    confirmButton = {
                        TextButton(
                            onClick = {
                                showDatePicker = false
                                if (showBirthDatePicker) {
                                    // OK is enabled only with a selection, so the empty-string
                                    // fallback is reached only if the selection is null;
                                    // generateDate turns the picked millis into the field's text.
                                    onBirthDateChange(dateState.selectedDateMillis?.generateDate() ?: "")
                                } else {
                                    onExpDateChange(dateState.selectedDateMillis?.generateDate() ?: "")
                                }
                            },
                            enabled = confirmEnabled.value
                        ) {
                            // OK closes the dialog before calling the callback, so the dialog is
                            // gone on the next recomposition.
                            Text(text = "OK")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDatePicker = false }) {
                            // Cancel and outside dismissal close the dialog without calling any
                            // callback, so the field keeps its previous value.
                            Text(text = "Cancel")
                        }
                    }
                ) {
                    // The picker writes its selection into the shared state that confirmEnabled
                    // and the OK handler read.
                    DatePicker(state = dateState)
                }
            }
        }

        // Delete appears only for an existing license; new entries have nothing to remove.
        if (!isNew) {
            Spacer(modifier = Modifier.height(16.dp))
            // The click goes through onEditClick, which the public overload wires to
            // onDeleteListener with the view model's objectId.
            OutlinedButton(
                onClick = {
                    focusManager.clearFocus()
                    onEditClick()
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 53.dp)
                    .padding(horizontal = 16.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFBD2E11)),
                border = BorderStroke(1.dp, Color(0xFFBD2E11)),
            ) {
                // The label is a fixed string, unlike the field labels, which come from string
                // resources.
                Text(text = "Delete")
            }
        }
    }
}

/**
 * Preview of a blank new entry: no hint, no errors and no Delete button.
 */
@Preview
@Composable
private fun AddDriverLicenseFormPreview() {
    AddOrEditDriverLicenseForm(
        licenseNumber = "",
        obfuscatedLicenseNumber = null,
        licenseError = null,
        selectedItem = "",
        stateError = null,
        expDate = "",
        expDateError = null,
        dateOfBirth = "",
        birthDateError = null,
        isNew = true,
        states = listOf("A", "B").toImmutableList(),
        onEditClick = {},
        onLicenseNumberChange = {},
        onStateChange = {},
        onBirthDateChange = {},
        onExpDateChange = {},
        modifier = Modifier,
    )
}

@Preview
@Composable
fun EditDriverLicensePreview() {
    // Preview of an existing entry with filled fields; isNew being false shows Delete.
    AddOrEditDriverLicenseForm(
        licenseNumber = "TestLicenseNumber123",
        obfuscatedLicenseNumber = "TestLicenseNumber123",
        licenseError = null,
        selectedItem = "NC",
        stateError = null,
        expDate = "01/01/2023",
        expDateError = null,
        dateOfBirth = "01/01/2000",
        birthDateError = null,
        isNew = false,
        states = listOf("A", "B").toImmutableList(),
        onEditClick = {},
        onLicenseNumberChange = {},
        onStateChange = {},
        onBirthDateChange = {},
        onExpDateChange = {},
        modifier = Modifier,
    )
}

@Preview
@Composable
fun ErrorDriverLicensePreview() {
    // Preview with all four error messages; the hint value is empty, so the license field never
    // shows a hint.
    AddOrEditDriverLicenseForm(
        licenseNumber = "",
        obfuscatedLicenseNumber = "",
        licenseError = "Sample error",
        selectedItem = "",
        stateError = "Sample error",
        expDate = "",
        expDateError = "Sample error",
        dateOfBirth = "",
        birthDateError = "Sample error",
        isNew = false,
        states = listOf("A", "B").toImmutableList(),
        onEditClick = {},
        onLicenseNumberChange = {},
        onStateChange = {},
        onBirthDateChange = {},
        onExpDateChange = {},
        modifier = Modifier,
    )
}
