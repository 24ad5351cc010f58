/*
 * Shows a first-name and last-name form in a lazy column, in two overloads. The stateful one
 * collects name text and optional error resource ids from the view model, turns each id into a
 * string, and sends edits back to the view model's change handlers. The stateless one takes plain
 * values and callbacks, so the previews can call it with fixed data.
 */
package com.fenvotor.android.myuhaul.core.form

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField

@Composable
fun AddOrEditNameForm(
    modifier: Modifier = Modifier,
    model: AddOrEditNameFormViewModel = hiltViewModel()
) {
    // Each flow is collected only while the lifecycle is at least started.
    val firstName by model.firstName.collectAsStateWithLifecycle()
    val lastName by model.lastName.collectAsStateWithLifecycle()
    val fisrtNameError by model.firstNameError.collectAsStateWithLifecycle()
    val lastNameError by model.lastNameError.collectAsStateWithLifecycle()

    AddOrEditNameForm(
        firstName,
        lastName,
        fisrtNameError?.let { stringResource(it) },
        lastNameError?.let { stringResource(it) },
        model::onFirstNameChanged,
        model::onLastNameChanged,
        modifier
    )
}

/**
 * Holds no state. The shown text is whatever the caller passes, and edits reach the caller only
 * through the two callbacks.
 */
@Composable
fun AddOrEditNameForm(
    firstName: String,
    lastName: String,
    firstNameError: String?,
    lastNameError: String?,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
    ){
        item {
            FenvotorOutlineTextField(
                value = firstName, onValueChange = onFirstNameChanged,
                label = "First Name", errorMessage = firstNameError
            )
        }
        item {
            FenvotorOutlineTextField(
                value = lastName, onValueChange = onLastNameChanged,
                label = "Last Name", errorMessage = lastNameError
            )
        }
    }
}

/**
 * Passes null for both errors.
 */
@Composable
fun EditNameScreenValidPreview() {
    AddOrEditNameForm(
        "First Name", "Last Name",
        null, null,
        {}, {},
        Modifier.padding(horizontal = 20.dp)
    )
}

/**
 * Supplies an error message for both fields.
 */
@Composable
fun EditNameScreenFirstNameInvalidPreview() {
    AddOrEditNameForm(
        "First Name Toooooooooooooooooo Long", "",
        "Invalid First Name", "Invalid Last Name",
        {}, {},
        Modifier.padding(horizontal = 20.dp)
    )
}
