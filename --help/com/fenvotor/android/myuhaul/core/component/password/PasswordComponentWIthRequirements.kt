package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

import androidx.compose.material3.ProgressIndicatorDefaults

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.utils.validation.PasswordValidationState
import com.fenvotor.android.myuhaul.feature.login.component.FenvotorTextField

import androidx.compose.ui.Alignment

import androidx.compose.ui.graphics.Color

@Composable
fun PasswordComponentWIthRequirements(
    password: String,
    confirmPassword: String,
    passwordValidationState: PasswordValidationState,
    onValueChangedPassword: (String) -> Unit,
    onValueChangedConfirmPassword: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val strengthLevel = passwordValidationState.strengthLevel

    // The bar's width glides between strength levels instead of jumping. The animated value
    // becomes the fillMaxWidth fraction, so each level's progress should stay between 0 and 1.
    val strengthProgress = animateFloatAsState(
        targetValue = strengthLevel.progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    ).value

    val context = LocalContext.current

    // Each field keeps its own visibility flag, so revealing one field never reveals the other.
    val passwordVisible = createPasswordVisibleState()
    val confirmPasswordVisible = createConfirmPasswordVisibleState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FenvotorTextField(
            value = password,
            placeHolderValue = context.getString(R.string.password),
            errorMessage = if (!passwordValidationState.isValid) {
                // When the password is valid, null is passed, so no error message is given.
                stringResource(R.string.login_invalid_password)
            } else {
                null
            },
            visualTransformation = if (!isPasswordVisible(passwordVisible)) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            trailerIcon = {
                passwordToggleButton(passwordVisible, password)
            },
            imeAction = ImeAction.Next,
            onValueChanged = { passwordValue: String ->
                notifyPasswordChanged(onValueChangedPassword, passwordValue)
            }
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The strength bar is hidden while the password is empty and animates in with the
            // first character. It collapses again when the field is cleared.
            AnimatedVisibility(
                modifier = Modifier.padding(top = 8.dp),
                visible = password.isNotEmpty()
            ) {
                passwordStrengthBar(strengthProgress, passwordValidationState, context)
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        PasswordRequirements(
            passwordValidationState = passwordValidationState
        )
        Spacer(modifier = Modifier.height(5.dp))
        FenvotorTextField(
            modifier = Modifier.padding(bottom = 8.dp),
            value = confirmPassword,
            labelValue = context.getString(R.string.confirm_password),
            errorMessage = if (!passwordValidationState.isConfirmPasswordMatched) {
                // The mismatch message depends only on isConfirmPasswordMatched. An empty string
                // is passed when they match.
                stringResource(R.string.password_and_confirm_not_match)
            } else {
                ""
            },
            visualTransformation = if (!isConfirmPasswordVisible(confirmPasswordVisible)) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            trailerIcon = {
                confirmPasswordToggleButton(confirmPasswordVisible, confirmPassword)
            },
            imeAction = ImeAction.Next,
            onValueChanged = { cPassword: String ->
                notifyConfirmPasswordChanged(onValueChangedConfirmPassword, cPassword)
            }
        )
    }
}

@Suppress("FunctionNaming")
@Composable
private fun createPasswordVisibleState(): MutableState<Boolean> {
    // rememberSaveable keeps the flag across recreation, such as rotation. It starts false, so the
    // field opens masked.
    return rememberSaveable { mutableStateOf(false) }
}

@Suppress("FunctionNaming")
private fun isPasswordVisible(state: MutableState<Boolean>) = state.value

@Suppress("FunctionNaming")
private fun setPasswordVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Suppress("FunctionNaming")
@Composable
private fun createConfirmPasswordVisibleState(): MutableState<Boolean> {
    return rememberSaveable { mutableStateOf(false) }
}

@Suppress("FunctionNaming")
private fun isConfirmPasswordVisible(state: MutableState<Boolean>) = state.value

@Suppress("FunctionNaming")
private fun setConfirmPasswordVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Suppress("FunctionNaming")
@Composable
private fun passwordToggleButton(passwordVisible: MutableState<Boolean>, password: String) {
    // The toggle is disabled while the field is empty. The visibility flag keeps its last value,
    // so text typed later shows in that mode.
    IconButton(
        onClick = {
            togglePasswordVisibility(passwordVisible)
        },
        enabled = password.isNotEmpty()
    ) {
        passwordVisibilityIcon(passwordVisible)
    }
}

@Suppress("FunctionNaming")
private fun togglePasswordVisibility(passwordVisible: MutableState<Boolean>) {
    // The new value is the flag's inverse, so each tap flips between masked and plain.
    setPasswordVisible(passwordVisible, !isPasswordVisible(passwordVisible))
}

@Suppress("FunctionNaming")
@Composable
private fun passwordVisibilityIcon(passwordVisible: MutableState<Boolean>) {
    // The icon follows the current flag, so it changes on every toggle.
    val vector = if (isPasswordVisible(passwordVisible)) {
        Icons.Filled.Visibility
    } else {
        Icons.Filled.VisibilityOff
    }

    // With a null contentDescription, accessibility services announce no label for this icon.
    Icon(imageVector = vector, contentDescription = null)
}

@Suppress("FunctionNaming")
private fun notifyPasswordChanged(
    onValueChangedPassword: (String) -> Unit,
    passwordValue: String
) {
    // The raw text goes straight to the caller, unchanged. The field shows only what the caller
    // passes back as password.
    onValueChangedPassword(passwordValue)
}

@Suppress("FunctionNaming")
@Composable
private fun passwordStrengthBar(
    strengthProgress: Float,
    passwordValidationState: PasswordValidationState,
    context: Context
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // Strength indicator
        Box(
            modifier = Modifier
                .fillMaxWidth(strengthProgress)
                .height(12.dp)
                .padding(bottom = 4.dp)
                .background(
                    passwordValidationState.strengthLevel.color,
                    RoundedCornerShape(45)
                )
        )

        // Strength text
        passwordValidationState.strengthLevel.textResourceId?.let { textRes ->
            Text(
                text = context.getString(textRes),
                modifier =
                Modifier.fillMaxWidth().padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall.copy(color = Color.DarkGray)
            )
        }
    }
}

@Suppress("FunctionNaming")
@Composable
private fun confirmPasswordToggleButton(
    confirmPasswordVisible: MutableState<Boolean>,
    confirmPassword: String
) {
    IconButton(
        onClick = {
            toggleConfirmPasswordVisibility(confirmPasswordVisible)
        },
        enabled = confirmPassword.isNotEmpty()
    ) {
        confirmPasswordVisibilityIcon(confirmPasswordVisible)
    }
}

@Suppress("FunctionNaming")
private fun toggleConfirmPasswordVisibility(confirmPasswordVisible: MutableState<Boolean>) {
    setConfirmPasswordVisible(
        confirmPasswordVisible,
        !isConfirmPasswordVisible(confirmPasswordVisible)
    )
}

@Suppress("FunctionNaming")
@Composable
private fun confirmPasswordVisibilityIcon(confirmPasswordVisible: MutableState<Boolean>) {
    // The icon choice matches the password field's, so both toggles look the same in each state.
    val vector = if (isConfirmPasswordVisible(confirmPasswordVisible)) {
        Icons.Filled.Visibility
    } else {
        Icons.Filled.VisibilityOff
    }

    Icon(imageVector = vector, contentDescription = null)
}

@Suppress("FunctionNaming")
private fun notifyConfirmPasswordChanged(
    onValueChangedConfirmPassword: (String) -> Unit,
    cPassword: String
) {
    // Like the password field, this shows only the confirmPassword the caller passes back.
    onValueChangedConfirmPassword(cPassword)
}
