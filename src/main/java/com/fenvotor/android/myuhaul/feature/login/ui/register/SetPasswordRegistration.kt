/*
 * Builds the registration step where the user picks and confirms a password.
 * SetPasswordRegistration collects the view model's password, confirmation, strength and loading
 * flows, and listens to its one-time event flow to show snackbars or navigate. It lays a hero
 * image under a white card that holds PasswordComponent and a continue button. PasswordComponent
 * draws both text fields with show/hide toggles, a strength bar that appears once the password is
 * non-empty, and the checklist from PasswordRequirements, which turns five boolean flows into
 * PasswordRequirementItem rows. Typed text is not stored here: it goes to the view model and comes
 * back as state.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.password.PasswordStrength
import com.fenvotor.android.myuhaul.core.component.theme.black_fenvotor
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_green_dark
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField
import kotlinx.coroutines.flow.collectLatest
import com.fenvotor.android.myuhaul.core.component.R as ComponentR

/**
 * Screen entry point; the view model comes from Hilt by default, so callers normally pass only the
 * navigator, while tests or previews can pass their own model.
 */
@Composable
fun SetPasswordRegistration(
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    model: SetPasswordRegistrationViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // flows are not read while the screen is in the background.
    val strengthLevel = model.strengthLevel.collectAsStateWithLifecycle()
    val password = model.password.collectAsStateWithLifecycle()
    val confirmPassword = model.confirmPassword.collectAsStateWithLifecycle()
    val isLoading = model.isLoading.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Remembered so the same host survives recompositions; the Scaffold's SnackbarHost and the
    // event collector below must share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest cancels the handler of an earlier event when a new one
    // arrives, so a snackbar still on screen is dropped for the next event.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is UiEvent.ShowSnackbar -> {
                    // The message is resolved with the Context so it can come from a string
                    // resource. showSnackbar suspends until the snackbar is dismissed.
                    snackbarHostState.showSnackbar(event.message.asString(context))
                }
                is UiEvent.Navigate -> {
                    // Navigation events are passed straight to the injected navigator; all other
                    // UiEvent kinds are ignored.
                    fenvotorNavigator.navigate(event.route)
                }
                else -> Unit
            }
        }
    }
    Scaffold(
        topBar = {},
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { padding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Drawn first in the outer Box, so the Column below is stacked on top of the image.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Image(
                    painter = painterResource(id = ComponentR.drawable.sign_in_hero_image),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                )
            }

            Column {
                // The image is 100dp tall and this spacer is 90dp, so the white card overlaps the
                // bottom 10dp of the image.
                Spacer(modifier = Modifier.height(90.dp))

                // clip comes before background so the white fill gets the rounded top corners.
                // padding comes after background so the 18dp inset stays inside the white area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(Color.White)
                        .padding(18.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 16.dp),
                        text = stringResource(id = R.string.enter_the_password),
                        style = MaterialTheme.typography.bodyMedium
                            .copy(color = Color.DarkGray, fontWeight = FontWeight.Medium)
                    )

                    // Each password edit first stores the text and then recomputes strength from
                    // the same text. The confirmation field only updates its own value.
                    PasswordComponent(
                        password = password.value,
                        confirmPassword = confirmPassword.value,
                        viewModel = model,
                        onValueChangedPassword = {
                            model.onPasswordChanged(it)
                            model.checkPasswordStrength(it)
                        },
                        onValueChangedConfirmPassword = { model.onConfirmPasswordChanged(it) },
                        strength = strengthLevel.value
                    )

                    Spacer(modifier = Modifier.height(43.dp))

                    // Disabled while loading, so repeated taps cannot start a second submission.
                    // The keyboard is hidden before the view model handles the click.
                    FenvotorButton(
                        enabled = !isLoading.value,
                        label = stringResource(id = R.string.continue_button_text),
                        onClick = {
                            keyboardController?.hide()
                            model.onContinueClicked()
                        },
                        isLoading = isLoading.value
                    )
                }
            }
        }
    }
}

/**
 * Renders the password and confirmation fields, the strength bar and the requirement checklist.
 * The text values come in as parameters, while error state and requirement flags are read from the
 * view model directly.
 */
@Composable
fun PasswordComponent(
    password: String,
    confirmPassword: String,
    viewModel: SetPasswordRegistrationViewModel,
    onValueChangedPassword: (String) -> Unit,
    onValueChangedConfirmPassword: (String) -> Unit,
    modifier: Modifier = Modifier,
    strength: PasswordStrength = PasswordStrength.WEAK
) {
    // Each error is nullable; it is resolved to text only when present, and null is passed on to
    // the field otherwise.
    val passwordHasError = viewModel.passwordHasError.collectAsStateWithLifecycle()
    val confirmPasswordHasError = viewModel.confirmPasswordHasError.collectAsStateWithLifecycle()
    // Animates toward strength.progress instead of jumping. The result is used as a width
    // fraction, so a progress of 0.5 draws the bar at half the available width.
    val animatedProgress by animateFloatAsState(
        targetValue = strength.progress,
        animationSpec = ProgressIndicatorDefaults.progressAnimationSpec,
        label = ""
    )
    val context = LocalContext.current
    // rememberSaveable keeps each field's show/hide choice across configuration changes such as
    // rotation. The two fields toggle independently.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val isConfirmPasswordVisible = rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label comes from the component module's strings, while the field's error text comes
        // from the view model's UiText.
        FenvotorTextField(
            value = password,
            label = context.getString(ComponentR.string.password),
            error = passwordHasError.value?.asString(context),
            visualTransformation = if (isPasswordVisible.value)
                VisualTransformation.None
            else
                PasswordVisualTransformation(),
            trailingContent = {
                IconButton(
                    onClick = { isPasswordVisible.value = !isPasswordVisible.value },
                    enabled = password.isNotEmpty()
                ) {
                    // Shows the open-eye icon while the text is visible and the crossed-out eye
                    // while it is masked.
                    Icon(
                        imageVector = if (isPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            onValueChange = { passwordValue -> onValueChangedPassword(passwordValue) },
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The strength bar and its label animate in when the first character is typed and
            // animate out again when the field is cleared.
            AnimatedVisibility(
                visible = password.isNotEmpty(),
                modifier = Modifier.padding(top = 8.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modifier order matters here: the 4dp bottom padding is applied before
                    // background, so the coloured bar is 8dp tall inside a 12dp slot.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(animatedProgress)
                            .height(12.dp)
                            .padding(bottom = 4.dp)
                            .background(strength.color, RoundedCornerShape(45.dp))
                    )

                    // When the strength level has no text resource, only the bar is shown and no
                    // label is drawn.
                    strength.textResourceId?.let {
                        Text(
                            text = context.getString(it),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            style = MaterialTheme.typography.bodySmall
                                .copy(color = Color.DarkGray)
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        // Passes the view model so the checklist can collect its own requirement flows.
        PasswordRequirements(viewModel)

        Spacer(modifier = Modifier.height(5.dp))

        // Same pattern as the password field but wired to the confirmation value, its own error
        // flow and its own visibility flag.
        FenvotorTextField(
            value = confirmPassword,
            modifier = Modifier.padding(bottom = 8.dp),
            label = context.getString(ComponentR.string.confirm_password),
            error = confirmPasswordHasError.value?.asString(context),
            visualTransformation = if (isConfirmPasswordVisible.value)
                VisualTransformation.None
            else PasswordVisualTransformation(),
            trailingContent = {
                IconButton(
                    onClick = { isConfirmPasswordVisible.value = !isConfirmPasswordVisible.value },
                    enabled = confirmPassword.isNotEmpty()
                ) {
                    Icon(
                        imageVector = if (isConfirmPasswordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                        contentDescription = null
                    )
                }
            },
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            onValueChange = { cPassword -> onValueChangedConfirmPassword(cPassword) },
        )
    }
}

/**
 * Collects the five requirement flags from the view model and shows one checklist row for each, in
 * a fixed order.
 */
@Composable
fun PasswordRequirements(
    viewModel: SetPasswordRegistrationViewModel,
    modifier: Modifier = Modifier
) {
    val atLeastEightCharacters = viewModel.atLeastEightCharacters.collectAsStateWithLifecycle()
    val uppercaseLowercaseRequirementSatisfied = viewModel
        .uppercaseLowercaseRequirementSatisfied.collectAsStateWithLifecycle()
    val symbolRequirementSatisfied = viewModel
        .symbolRequirementSatisfied.collectAsStateWithLifecycle()
    val numberRequirementSatisfied = viewModel
        .numberRequirementSatisfied.collectAsStateWithLifecycle()
    val nameEmailRequirementSatisfied = viewModel
        .nameEmailRequirementSatisfied.collectAsStateWithLifecycle()

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // The rows are listed as length, letter case, number, symbol, then name or email,
        // independent of the order in which the flags are collected above.
        PasswordRequirementItem(
            atLeastEightCharacters.value,
            stringResource(R.string.must_use_at_least_8_characters)
        )
        PasswordRequirementItem(
            uppercaseLowercaseRequirementSatisfied.value,
            stringResource(R.string.include_uppercase_and_lowercase_letters)
        )
        PasswordRequirementItem(
            numberRequirementSatisfied.value,
            stringResource(R.string.include_at_least_one_number)
        )
        PasswordRequirementItem(
            symbolRequirementSatisfied.value,
            stringResource(R.string.include_at_least_one_symbol)
        )
        PasswordRequirementItem(
            nameEmailRequirementSatisfied.value,
            stringResource(id = R.string.does_not_include_your_first_or_last_name_or_email)
        )
    }
}

/**
 * Draws one checklist row: a round status badge followed by the requirement text, both coloured by
 * isSatisfied.
 */
@Composable
fun PasswordRequirementItem(
    isSatisfied: Boolean,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background so the 24dp fill is drawn as a circle.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(if (isSatisfied) fenvotor_green_dark else Color.Red)
        ) {
            // A white 16dp tick or cross, centred on the green or red badge.
            Icon(
                imageVector = if (isSatisfied) Icons.Filled.Check else Icons.Filled.Clear,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Met requirements use the app's black text colour and unmet ones use red, matching the
        // badge.
        Text(
            text = text,
            color = if (isSatisfied) black_fenvotor else Color.Red,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
