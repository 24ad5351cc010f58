/*
 * Shows the profile-setup step where the user enters a first and last name, backed by
 * AddOrEditNameFormViewModel. AddNameAndLastNameScreen collects the view model's flows into
 * Compose state and passes plain values and callbacks to the stateless
 * AddNameAndLastNameScreenContent, which lays out a hero image, a card with the name form and a
 * continue button. On continue, any current field error is shown as a snackbar; only when both
 * errors are null does it call updateName(). When the view model's finished flag turns true, an
 * effect calls onNavToNext and then navigated(). The app-bar skip button calls onNavToNext
 * directly.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameForm
import com.fenvotor.android.myuhaul.core.form.AddOrEditNameFormViewModel
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Owns the view model, snackbar host and keyboard controller, and turns the content's continue
 * callback into either snackbars or a save request.
 */
@Suppress("LongMethod", "detekt:CyclomaticComplexMethod")
@Composable
fun AddNameAndLastNameScreen(
    onNavToNext: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AddOrEditNameFormViewModel = hiltViewModel()
) {
    // hoisted states
    val loading by viewModel.isLoading.collectAsStateWithLifecycle()

    // The initialValue of "" means both fields render empty until the flows emit.
    val firstName by viewModel.firstName.collectAsStateWithLifecycle(initialValue = "")
    val lastName by viewModel.lastName.collectAsStateWithLifecycle(initialValue = "")

    // Errors are nullable string resource ids, where null means the field is valid. They are
    // resolved with stringResource for inline display and with context.getString for snackbars.
    val firstNameError by viewModel.firstNameError.collectAsStateWithLifecycle(initialValue = null)
    val lastNameError by viewModel.lastNameError.collectAsStateWithLifecycle(initialValue = null)

    // Drives navigation through the LaunchedEffect below rather than a callback from the view
    // model.
    val finished by viewModel.finished.collectAsStateWithLifecycle()

    // platform
    val context = LocalContext.current
    // Nullable, so it is called with ?. in onUpdateName.
    val keyboardController = LocalSoftwareKeyboardController.current

    // ux
    val snackbarHostState = remember { SnackbarHostState() }
    // Tied to this composition, so pending snackbar coroutines are cancelled when the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    // Keyed on finished, so it reruns only when the value changes; a false value does nothing.
    // navigated() is called after onNavToNext, and if finished stayed true afterwards the effect
    // would not fire again because its key would be unchanged.
    LaunchedEffect(finished) {
        if (finished) {
            onNavToNext()
            viewModel.navigated()
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        context.getString(R.string.profile_setup),
                        style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
                    )
                },
                actions = {
                    TextButton(
                        onClick = onNavToNext,
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = Color.White,
                            contentColor = darkBlue
                        )
                    ) {
                        // The enclosing TextButton calls onNavToNext directly, so skipping never
                        // calls updateName() and nothing typed is saved.
                        SkipButton()
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { pv ->
        AddNameAndLastNameScreenContent(
            modifier = Modifier.padding(pv),
            firstName = firstName,
            lastName = lastName,
            firstNameError = firstNameError?.let { stringResource(it) },
            lastNameError = lastNameError?.let { stringResource(it) },
            isLoading = loading,
            onFirstNameChanged = viewModel::onFirstNameChanged,
            onLastNameChanged = viewModel::onLastNameChanged,
            onUpdateName = {
                // close the keyboard
                keyboardController?.hide()

                firstNameError?.let { res ->
                    coroutineScope.launch {
                        // Each error launches its own coroutine. showSnackbar suspends until the
                        // snackbar is dismissed and SnackbarHostState shows one at a time, so with
                        // both errors set the last-name message appears after the first-name one.
                        snackbarHostState.showSnackbar(context.getString(res))
                    }
                }
                lastNameError?.let { res ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(context.getString(res))
                    }
                }

                // if there's no any error, proceed
                if (firstNameError == null && lastNameError == null) {
                    // The checks use the error values from the latest recomposition, the same ones
                    // shown under the fields, so a save request is sent only when neither field
                    // currently has an error.
                    viewModel.updateName()
                }
            }
        )
    }
}

/**
 * Stateless: every value arrives as a parameter and every user action leaves through a callback,
 * which lets the preview below render it without a view model.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddNameAndLastNameScreenContent(
    firstName: String,
    lastName: String,
    firstNameError: String?,
    lastNameError: String?,
    isLoading: Boolean,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onUpdateName: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Drawn in addition to the form rather than replacing it; the continue button is disabled for
    // the same flag.
    if (isLoading) {
        FenvotorLoadingAnimation()
    }
    // imePadding pads the bottom by the keyboard's height so the card stays visible while typing.
    Box(modifier = modifier.imePadding().imeNestedScroll()) {
        Image(
            painter = painterResource(R.drawable.sign_in_hero_image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
        )
        // The 90.dp top padding inside the Box makes the white card overlap the bottom 10.dp of
        // the 100.dp hero image. The bottom-start corner is left square.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 90.dp)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 0.dp))
                .background(Color.White)
                .padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                text = stringResource(R.string.enter_your_first_last_name),
                color = fenvotor_black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge,
            )

            // Receives error text that is already resolved to strings, so the form does no
            // resource lookups itself.
            AddOrEditNameForm(
                firstName = firstName,
                lastName = lastName,
                firstNameError = firstNameError,
                lastNameError = lastNameError,
                onFirstNameChanged = onFirstNameChanged,
                onLastNameChanged = onLastNameChanged,
            )

            // Disabled while isLoading is true, so continue cannot be pressed again while an
            // update is loading.
            FenvotorButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp),
                enabled = !isLoading,
                onClick = onUpdateName,
                content = {
                    ContinueButton()
                }
            )
        }
    }
}

/**
 * Uses fixed names, no errors and isLoading false, so only the idle form state is previewed.
 */
@Preview
@Composable
private fun AddNameAndLastNameScreenPreview() {
    AddNameAndLastNameScreenContent(
        firstName = "First Name",
        lastName = "Last Name",
        firstNameError = null,
        lastNameError = null,
        isLoading = false,
        onFirstNameChanged = {},
        onLastNameChanged = {},
        onUpdateName = {},
        modifier = Modifier,
    )
}
