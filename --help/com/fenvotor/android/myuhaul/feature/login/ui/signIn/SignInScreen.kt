package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.FenvotorButton
import com.fenvotor.android.myuhaul.core.component.rememberKeyboardShowingState
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_error
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_black
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray_text
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_hint

/**
 * Action buttons shown under the form. The OTP button depends on hideOtp and the fingerprint
 * button on hasBiometric. Every button hides the keyboard before it calls its action.
 */
@Composable
fun SignInButtons(
    uiAction: SignInScreenUIAction,
    uiState: SignInScreenUIState,
    modifier: Modifier = Modifier,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Show OTP button only if OTP option is not hidden
        if (!uiState.hideOtp) {
            // Disabled while a request is loading or the username has a validation error, so an
            // OTP cannot be requested for input already flagged as invalid.
            FenvotorBorderButton(
                text = stringResource(R.string.send_me_otp),
                onClick = {
                    keyboardController?.hide()
                    uiAction.onSendOTPButtonClicked()
                },
                isEnabled = uiState.userNameValidationErrorMessageResId == null && !uiState.isLoading
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Row {
            Box(modifier = Modifier.weight(1f)) {
                // Enabled only while the username has no validation error. Unlike the OTP button
                // above, it does not check isLoading.
                FenvotorButton(
                    text = stringResource(R.string.action_sign_in),
                    enabled = uiState.userNameValidationErrorMessageResId == null,

                    onClick = {
                        keyboardController?.hide()
                        uiAction.onSignInButtonClicked()
                    }
                )
            }

            // Show biometric option if available
            if (uiState.hasBiometric) {
                IconButton(
                    onClick = {
                        keyboardController?.hide()
                        uiAction.onBiometricButtonClicked()
                    }
                ) {
                    Icon(
                        imageVector = Icons.Filled.Fingerprint,
                        contentDescription = null
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Scrollable input section. It shows the username field and its error always, and the password
 * field only when shouldShowPassword is true.
 */
@Composable
fun SignInForm(
    uiAction: SignInScreenUIAction,
    uiState: SignInScreenUIState,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Track if the keyboard is showing to adjust the top padding.
    val keyboardShowing by rememberKeyboardShowingState()

    // Scrolling keeps the fields reachable once imePadding shrinks the available height for the
    // keyboard.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
    ) {
        // The top gap drops from 26dp to 0 while the keyboard is up, so the input fields keep more
        // of the reduced height.
        Text(
            text = stringResource(R.string.welcome),
            modifier = Modifier.padding(
                top = if (keyboardShowing) 0.dp else 26.dp
            ),
            color = fenvotor_black,
            style = fenvotorTypography.titleLarge.copy(
                fontSize = 36.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 40.sp
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.sign_and_get_moving),
            color = fenvotor_gray_text,
            style = fenvotorTypography.titleSmall
        )
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(R.string.phone_number),
            color = fenvotor_black,
            style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
        )

        OutlinedTextField(
            value = uiState.username,
            onValueChange = uiAction.onUsernameChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            keyboardOptions = KeyboardOptions(
                imeAction = if (uiState.shouldShowPassword) ImeAction.Next else ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    uiAction.onSignInButtonClicked()
                }
            ),
            singleLine = true,
            textStyle = fenvotorTypography.bodyMedium,
            label = null,
            trailingIcon = {
                if (uiState.userNameValidationErrorMessageResId != null) {
                    // The error icon's description reuses the validation message, so screen
                    // readers announce the same text as the message below the field.
                    Icon(
                        imageVector = Icons.Filled.Error,
                        contentDescription = stringResource(uiState.userNameValidationErrorMessageResId),
                        tint = Color.Red
                    )
                }
            }
        )

        // Display error message if any
        uiState.userNameValidationErrorMessageResId?.let { errorMessageResId ->
            Text(
                text = stringResource(errorMessageResId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                style = TextStyle(
                    color = md_theme_light_error,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
            )
        }

        // Show password only if shouldShowPassword is true
        if (uiState.shouldShowPassword) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.password),
                color = fenvotor_black,
                style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )

            // This state lives inside the shouldShowPassword branch, so it is dropped whenever the
            // password field leaves composition, and the field comes back masked.
            var passwordVisible by rememberSaveable { mutableStateOf(false) }

            OutlinedTextField(
                value = uiState.password,
                onValueChange = uiAction.onPasswordChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        uiAction.onSignInButtonClicked()
                    }
                ),
                singleLine = true,
                textStyle = fenvotorTypography.bodyMedium,
                visualTransformation = if (passwordVisible) {
                    VisualTransformation.None
                } else {
                    // The password is masked unless the user switched visibility on with the
                    // trailing icon.
                    PasswordVisualTransformation()
                },
                trailingIcon = {
                    val image =
                        if (passwordVisible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(
                            imageVector = image,
                            contentDescription = stringResource(R.string.toggle_password_visibility),
                            tint = if (passwordVisible) {
                                // A blue tint marks that the password is currently shown in plain
                                // text.
                                Color.Blue
                            } else {
                                LocalContentColor.current
                            }
                        )
                    }
                }
            )
        }

        // Pushes the sign-up text below the input fields toward the bottom of the form.
        Spacer(modifier = Modifier.weight(1f))

        SignUpText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            onClick = uiAction.onSignUpClick
        )
    }
}

/**
 * Sign-in screen for the app.
 *
 * @param uiAction [SignInScreenUIAction] for the screen
 * @param uiState [SignInScreenUIState] for the screen
 * @param modifier [Modifier] to apply to the root of the layout
 */
@Composable
fun SignInScreen(
    uiAction: SignInScreenUIAction,
    uiState: SignInScreenUIState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .imePadding(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the form all height the buttons do not take. This keeps the buttons at
        // the bottom of the screen.
        SignInForm(
            uiAction = uiAction,
            uiState = uiState,
            modifier = Modifier.weight(1f)
        )

        // wrapContentHeight sizes the button block to its content so the form keeps the rest of
        // the column.
        SignInButtons(
            uiAction = uiAction,
            uiState = uiState,
            modifier = Modifier.wrapContentHeight()
        )
    }
}

@Preview
@Composable
fun SignInScreenButtonPreview() {
    Column {
        // Renders the button block both with and without the biometric button, so the two layouts
        // can be compared side by side.
        SignInButtons(uiAction = fakeSingInUiActionForPreview, uiState = SignInScreenUIState(
            hasBiometric = true
        ))
        SignInButtons(uiAction = fakeSingInUiActionForPreview, uiState = SignInScreenUIState(
            hasBiometric = false
        ))
    }
}

@Preview
@Composable
fun SignInScreenPreview() {
    SignInScreen(
        uiAction = fakeSingInUiActionForPreview,
        uiState = SignInScreenUIState()
    )
}

/**
 * Sign-up text for the sign-in screen.
 *
 * @param onClick () -> Unit - Action to perform when the text is clicked
 */
@Composable
private fun SignUpText(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the sign-up part gets the bold, underlined style. The single space separates it from
    // the leading text.
    val text = buildAnnotatedString {
        append(stringResource(R.string.dont_have_an_account))
        append(" ")
        withStyle(
            SpanStyle(
                color = fenvotor_gray_text,
                fontWeight = FontWeight.ExtraBold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(stringResource(R.string.sign_up))
        }
    }
    // clickable comes before padding, so the 16dp padding around the text is also part of the tap
    // target.
    Text(
        text = text,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(16.dp)
            .fillMaxWidth(),
        color = fenvotor_hint,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Preview
@Composable
fun SignUpTextPreview() {
    SignUpText(onClick = {})
}
