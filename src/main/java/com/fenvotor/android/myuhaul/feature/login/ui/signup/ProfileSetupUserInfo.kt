/*
 * Collects the user's first name, last name, phone number and email as one step of profile
 * sign-up. Each field reads a flow from CreateProfileViewModel and writes edits back through the
 * matching update method, and the Continue button hides the keyboard and calls createAccount. Two
 * one-shot flows drive side effects: one shows snackbar messages, and one carries the SetPassword
 * route, after which navigated() is called on the ViewModel. A loading animation is shown while
 * isLoading is true.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes

//Get user's first and last name, phone number, and email
@Composable
fun ProfileSetupUserInfo(
    onNavigateUp: () -> Unit,
    onNavToSetPassword: (LoginRoutes.SignUp.SetPassword) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CreateProfileViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same host survives recomposition; it is handed to ProfileBaseSetup, and
    // the effect below shows messages through it.
    val snackbarHostState = remember { SnackbarHostState() }

    val firstName by viewModel.name.collectAsStateWithLifecycle()
    val lastName by viewModel.lastName.collectAsStateWithLifecycle()
    val phoneNumber by viewModel.phoneNumber.collectAsStateWithLifecycle()
    val email by viewModel.email.collectAsStateWithLifecycle()
    val nameHasError by viewModel.nameHasError.collectAsStateWithLifecycle()
    val lastNameHasError by viewModel.lastNameHasError.collectAsStateWithLifecycle()
    val phoneNumberError by viewModel.phoneNumberHasError.collectAsStateWithLifecycle()
    val emailError by viewModel.emailHasError.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // This overload needs an initial value, so null means no event yet. Only UiEvent.ShowSnackBar
    // values are acted on, and any other UiEvent is ignored here.
    val showSnackBarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle(initialValue = null)

    (showSnackBarMsg as? UiEvent.ShowSnackBar)?.let {
        // Keyed on the event, so each new event shows once. A recomposition, or an event equal to
        // the previous one, does not restart the effect.
        LaunchedEffect(it) {
            snackbarHostState.showSnackbar(message = it.message.asString(context))
        }
    }

    val shouldNavToSetPassword = viewModel.shouldNavToSetPassword.collectAsStateWithLifecycle(initialValue = null)

    // The effect runs once per distinct route value. It calls the navigation callback first and
    // only then calls viewModel.navigated().
    shouldNavToSetPassword.value?.let { nav ->
        LaunchedEffect(nav){
            onNavToSetPassword(nav)
            viewModel.navigated()
        }
    }


    // Supplies the up navigation, the snackbar host and the title around the form content.
    ProfileBaseSetup (
        onNavigateUp = onNavigateUp,
        snackbarHostState = snackbarHostState,
        title = stringResource(R.string.enter_your_contact_information)
    ){
        // Scrolls vertically and adds IME padding, so the lower fields and the button stay
        // reachable when the keyboard is open.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            FenvotorTextField(
                value = firstName,
                labelValue = stringResource(id = R.string.first_name),
                errorMessage = nameHasError?.asString(context),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onValueChanged = { nameValue -> viewModel.updateName(nameValue.trimStart()) },
            )

            Spacer(modifier = Modifier.height(8.dp))

            FenvotorTextField(
                value = lastName,
                labelValue = stringResource(id = R.string.last_name),
                errorMessage = lastNameHasError?.asString(context),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text,
                onValueChanged = { lastNameValue -> viewModel.updateLastName(lastNameValue.trimStart()) },
            )

            Spacer(modifier = Modifier.height(8.dp))

            FenvotorTextField(
                value = phoneNumber,
                labelValue = stringResource(id = R.string.phone_number),
                errorMessage = phoneNumberError?.asString(context),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.NumberPassword,
                onValueChanged = { phoneNumberValue -> viewModel.updatePhoneNumber(phoneNumberValue.trim()) },
            )

            Spacer(modifier = Modifier.height(8.dp))

            FenvotorTextField(
                value = email,
                labelValue = stringResource(id = R.string.prompt_email),
                errorMessage = emailError?.asString(context),
                imeAction = ImeAction.Done,
                keyboardType = KeyboardType.Email,
                onValueChanged = { emailValue -> viewModel.updateEmail(emailValue.trim()) },
            )

            // With fill = false the weight lets this spacer grow into leftover height without
            // being forced to. heightIn keeps it between 16dp and 48dp, so the button sits lower
            // when there is room.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 16.dp, max = 48.dp)
                    .weight(1f, fill = false)
            )

            // Continue Button
            FenvotorButton(
                text = stringResource(id = R.string.continue_button_text),
                enabled = !isLoading,
                onClick = {
                    keyboardController?.hide()
                    viewModel.createAccount()
                },
            )
        }
    }

    // Shown while createAccount is in progress. The Continue button is disabled for the same flag,
    // so repeated taps cannot start another call.
    if (isLoading) {
        // Loading icon
        FenvotorLoadingAnimation()
    }
}
