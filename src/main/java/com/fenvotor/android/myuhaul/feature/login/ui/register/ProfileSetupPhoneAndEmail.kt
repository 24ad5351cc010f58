/*
 * Shows the contact-information step of profile setup: a phone field, an email field and a
 * continue button inside ProfileBaseSetup. Field text, error messages and the loading flag are
 * read from CreateProfileViewModel's flows, and each edit is trimmed and sent back through its
 * update methods, so the screen keeps no input state of its own. Pressing continue calls
 * createAccount, and the result comes back as UiEvents on eventFlow, which a launched effect turns
 * into navigation or a snackbar.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupPhoneAndEmailDestination
import kotlinx.coroutines.flow.collectLatest

@Destination
@Composable
fun ProfileSetupPhoneAndEmail(
    fenvotorNavigator: FenvotorNavigator,
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: CreateProfileViewModel = hiltViewModel<CreateProfileViewModel>(),
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same host outlives recompositions; both the event collector and
    // ProfileBaseSetup use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Collection pauses when the lifecycle drops below STARTED, and each new value recomposes the
    // fields that read it.
    val phoneNumber by model.phoneNumber.collectAsStateWithLifecycle()
    val email by model.email.collectAsStateWithLifecycle()
    val phoneNumberHasError by model.phoneNumberHasError.collectAsStateWithLifecycle()
    val emailHasError by model.emailHasError.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    // The Unit key starts collection once when the screen enters composition. collectLatest
    // cancels handling of an earlier event, such as a snackbar still showing, when a newer one
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            if (event is UiEvent.Navigate) {
                // With inclusive false this screen stays on the stack and only entries above it
                // are removed, so the new route is pushed directly on top of it.
                navigator.popBackStack(ProfileSetupPhoneAndEmailDestination.route, inclusive = false)
                navigator.navigate(event.route)
            } else if (event is UiEvent.ShowSnackBar) {
                // showSnackbar suspends until the snackbar is dismissed or times out.
                snackbarHostState.showSnackbar(event.message.asString(context))
            }
        }
    }

    ProfileBaseSetup(
        fenvotorNavigator,
        stringResource(R.string.enter_your_contact_information),
        snackbarHostState = snackbarHostState
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null error yields null errorText, so no error is shown.
            FenvotorTextField(
                text = phoneNumber,
                placeholderText = stringResource(R.string.phone_number),
                errorText = phoneNumberHasError?.asString(context),
                onTextChange = { text ->
                    model.updatePhoneNumber(text.trim())
                },
                imeAction = ImeAction.Next,
                inputType = KeyboardType.NumberPassword,
            )

            Spacer(Modifier.height(8.dp))

            FenvotorTextField(
                text = email,
                placeholderText = stringResource(R.string.prompt_email),
                errorText = emailHasError?.asString(context),
                onTextChange = { text ->
                    model.updateEmail(text.trim())
                },
                imeAction = ImeAction.Done,
                inputType = KeyboardType.Email,
            )

            Spacer(Modifier.height(48.dp))

            // Disabling the button while isLoading is true blocks a second createAccount call
            // during a pending one. The keyboard is hidden first so it does not cover a snackbar.
            FenvotorButton(
                label = stringResource(R.string.continue_button_text),
                enabled = !isLoading,
                onClick = {
                    keyboardController?.hide()
                    model.createAccount()
                },
                isBusy = isLoading
            )
        }
    }
}
